#!/usr/bin/env bash
# Run by the Maven build in its target folder: unpacks the AARs that copy-dependencies left in aars/, puts their
# classes into classes/, and runs Debian's aapt over the app's res and every AAR's res in one id space, giving R for
# the app and for each library package (generated-sources/r) and the compiled resources for Robolectric (android/).
set -e
base=$(cd "$(dirname "$0")" && pwd)
rm -rf aar generated-sources/r android
mkdir -p aar classes generated-sources/r android
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  mkdir "aar/$n"
  (cd "aar/$n" && jar xf "../../$f")
  for j in "aar/$n"/classes.jar "aar/$n"/libs/*.jar; do
    if [ -f "$j" ]; then (cd classes && jar xf "../$j"); fi
  done
done
rm -rf classes/META-INF
res=() pkgs=()
# The first -S wins: the app's res, then consumers before their dependencies.
for n in material appcompat $(ls aar | grep -v -x -e material -e appcompat); do
  if [ -d "aar/$n/res" ]; then res+=(-S "aar/$n/res"); fi
  if [ -s "aar/$n/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" -I "$1" -J generated-sources/r -F android/resources.ap_ \
  --custom-package mw.co.tnm.tnmdealerapp --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
