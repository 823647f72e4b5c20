/*
 * Holds one contact's name and phone as Gson reads them from JSON; either field stays null when
 * its key is missing.
 */
package mw.co.tnm.tnmdealerapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Contact {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
