/*
 * Session data from login: the access_token string, a role string and the nested User object, each
 * decoded by Gson and null if its key is absent.
 */
package mw.co.tnm.tnmdealerapp.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Session {
   @SerializedName("access_token")
   @Expose
   private String accessToken;
   @SerializedName("role")
   @Expose
   private String role;
   @SerializedName("user")
   @Expose
   private User user;

   /**
    * Returned exactly as received; nothing here adds a prefix or checks expiry.
    */
   public final String getAccessToken() {
      return this.accessToken;
   }

   public final String getRole() {
      return this.role;
   }

   public final User getUser() {
      return this.user;
   }
}
