/*
 * Holds connection and purchase balances as strings taken straight from JSON, so callers must
 * parse them before doing arithmetic.
 */
package mw.co.tnm.tnmdealerapp.model.agi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AgiBalance {
    @Expose
    @SerializedName("connections")
    private String connections;

    @Expose
    @SerializedName("purchases")
    private String purchases;

    public String getConnections() {
        return connections;
    }

    public String getPurchases() {
        return purchases;
    }
}
