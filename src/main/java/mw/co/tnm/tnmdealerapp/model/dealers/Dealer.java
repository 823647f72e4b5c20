/*
 * Holds one dealer decoded by Gson from the JSON keys id, name and code; with no setters, only
 * reflection sets the fields, and a key absent from the JSON leaves its field null.
 */
package mw.co.tnm.tnmdealerapp.model.dealers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Dealer {
    @SerializedName("id")
    @Expose
    private Integer dealerId;
    @SerializedName("name")
    @Expose
    private String dealerName;
    @SerializedName("code")
    @Expose
    private String dealerCode;

    public final Integer getDealerId() {
        return this.dealerId;
    }

    public final String getDealerName() {
        return this.dealerName;
    }

    public final String getDealerCode() {
        return this.dealerCode;
    }
}
