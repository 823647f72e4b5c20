/*
 * Wraps the top-level JSON object whose data key holds the DealerData payload; getData returns
 * null if that key is missing.
 */
package mw.co.tnm.tnmdealerapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DealerResponse {
    @Expose
    @SerializedName("data")
    private DealerData data;

    public DealerData getData() {
        return data;
    }
}
