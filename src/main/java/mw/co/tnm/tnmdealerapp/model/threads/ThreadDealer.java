/*
 * Reads only the contact_name key of a thread's dealer object; Gson ignores any other keys in that
 * object.
 */
package mw.co.tnm.tnmdealerapp.model.threads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ThreadDealer {
    @SerializedName("contact_name")
    @Expose
    private String contactName;

    public final String getContactName() {
        return this.contactName;
    }
}
