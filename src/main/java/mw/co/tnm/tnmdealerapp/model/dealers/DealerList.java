/*
 * Wraps the JSON key dealers as a list of Dealer; getDealers returns that list itself, not a copy,
 * or null if the key was absent.
 */
package mw.co.tnm.tnmdealerapp.model.dealers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DealerList {
    @SerializedName("dealers")
    @Expose
    private List<Dealer> dealers;

    public final List<Dealer> getDealers() {
        return this.dealers;
    }
}
