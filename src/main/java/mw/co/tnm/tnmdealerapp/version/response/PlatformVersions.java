/*
 * Gson model for the object under the version response's data key; it holds only the android
 * entry, parsed as a VersionInfo.
 */
package mw.co.tnm.tnmdealerapp.version.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PlatformVersions {

    @SerializedName("android")
    @Expose
    private VersionInfo android;

    /**
     * @return The android
     */
    public final VersionInfo getAndroid() {
        return android;
    }
}
