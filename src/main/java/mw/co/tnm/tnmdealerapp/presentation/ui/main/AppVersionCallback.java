/*
 * Handles a version check reply by writing the Android version details to preference storage,
 * reading them back and comparing the stored code with the installed one. When the stored code is
 * higher, date checks on the stored warning and expiry strings choose between an update message
 * and hideProgress. Failures and unsuccessful replies change nothing.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main;

import android.content.Context;
import android.content.pm.PackageManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.version.response.PlatformVersions;
import mw.co.tnm.tnmdealerapp.version.response.VersionEnvelope;
import mw.co.tnm.tnmdealerapp.version.response.VersionInfo;
import mw.co.tnm.tnmdealerapp.utils.DateChecks;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class AppVersionCallback implements Callback<VersionEnvelope> {

    /**
     * Must also be an Android Context, since onResponse casts it to read package info.
     */
    private final DealerInfoView view;

    public AppVersionCallback(DealerInfoView mView) {

        this.view = mView;

    }

    // Persists the version details reported by the server
    private final void storeAppInfo(VersionInfo info) {

        String warning;
        String expiry;
        Integer version;

        // Each field is written only when it is present and storage exists, so a missing field
        // keeps the value from an earlier reply.
        if (info != null) {

            if ((expiry = info.getExpiry()) != null) {

                PreferenceStore sp = DealerApp.Companion.getStorage();
                if (sp != null) sp.putString("APP_EXPIRY", expiry);

            }

            if ((warning = info.getWarning()) != null) {

                PreferenceStore sp = DealerApp.Companion.getStorage();
                if (sp != null) sp.putString("APP_WARNING", warning);

            }

            if ((version = info.getVersionCode()) != null) {

                PreferenceStore sp = DealerApp.Companion.getStorage();
                if (sp != null) sp.putInt("APP_VERSION_CODE", version);

            }

        }

    }

    @Override
    public void onResponse(Call<VersionEnvelope> call, Response<VersionEnvelope> response) {

        if (response.isSuccessful()) {

            VersionInfo info = null;
            VersionEnvelope envelope = response.body();
            PlatformVersions data;

            if (envelope != null && (data = envelope.getData()) != null) {

                info = data.getAndroid();

            }

            storeAppInfo(info);

            PreferenceStore sp = DealerApp.Companion.getStorage();
            // Values come back from storage, not from info, so they may be from an earlier reply;
            // with nothing stored, vc is the default 0 and no notice follows.
            Integer vc = sp != null ? sp.getInt("APP_VERSION_CODE", 0) : null;

            sp = DealerApp.Companion.getStorage();
            String w = sp != null ? sp.getString("APP_WARNING", "") : null;

            sp = DealerApp.Companion.getStorage();
            String e = sp != null ? sp.getString("APP_EXPIRY", "") : null;

            // The installed app's version code; the view is the Activity that shows the dashboard
            int installed;
            try {
                Context context = (Context) view;
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ex) {
                // An unknown package counts as version 0, so any stored code of 1 or more is
                // treated as newer.
                installed = 0;
            }

            // A newer version than the installed one is available
            if (vc != null && vc > installed) {

                // The message needs isExpired false for the warning and true for the expiry; both
                // true only calls hideProgress, and other pairs do nothing.
                if (!DateChecks.INSTANCE.isExpired(w)) {

                    if (DateChecks.INSTANCE.isExpired(e)) {

                        view.showText("Please update to the new version and enjoy new features and performance improvements. This version will expire in " + DateChecks.INSTANCE.getRelativeTime(e));

                    }

                }

                else if (DateChecks.INSTANCE.isExpired(e)) {

                    view.hideProgress();

                }

            }

        }

    }

    @Override
    public void onFailure(Call<VersionEnvelope> call, Throwable t) {

        // A failed version check is ignored

    }

}
