/*
 * The logged-in user's id, name and change_password flag, decoded by Gson.
 */
package mw.co.tnm.tnmdealerapp.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class User {
   @SerializedName("id")
   @Expose
   private Integer userId;
   @SerializedName("name")
   @Expose
   private String userName;
   @SerializedName("change_password")
   @Expose
   private Boolean changePassword;

   public final Integer getUserId() {
      return this.userId;
   }

   public final String getUserName() {
      return this.userName;
   }

   /**
    * A Boolean, not a boolean, so it has three states; unboxing it in an if throws
    * NullPointerException when the key was absent.
    */
   public final Boolean getChangePassword() {
      return this.changePassword;
   }
}
