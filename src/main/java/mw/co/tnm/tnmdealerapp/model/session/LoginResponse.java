/*
 * Top of a login reply: the object under data becomes a Session, read with getSession, which is
 * null if data is absent.
 */
package mw.co.tnm.tnmdealerapp.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginResponse {
   @SerializedName("data")
   @Expose
   private Session session;

   public final Session getSession() {
      return this.session;
   }
}
