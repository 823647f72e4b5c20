/*
 * Gson model for one platform's version entry, mapping version_code, warning and expiry; each
 * getter returns null when its key is missing from the JSON.
 */
package mw.co.tnm.tnmdealerapp.version.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VersionInfo {

    @SerializedName("version_code")
    @Expose
    private Integer versionCode;

    @SerializedName("warning")
    @Expose
    private String warning;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("expiry")
    @Expose
    private String expiry;

    /**
     * @return The versionCode
     */
    public final Integer getVersionCode() {
        return versionCode;
    }

    /**
     * @return The warning
     */
    public final String getWarning() {
        return warning;
    }

    /**
     * @return The expiry
     */
    public final String getExpiry() {
        return expiry;
    }
}
