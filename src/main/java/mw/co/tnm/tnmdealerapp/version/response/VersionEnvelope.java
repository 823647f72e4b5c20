/*
 * Gson model for the top of the version response: the data key maps to PlatformVersions, which
 * getData returns, or null if the key is absent.
 */
package mw.co.tnm.tnmdealerapp.version.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VersionEnvelope {

    @SerializedName("data")
    @Expose
    private PlatformVersions data;

    /**
     * @return The data
     */
    public final PlatformVersions getData() {
        return data;
    }
}
