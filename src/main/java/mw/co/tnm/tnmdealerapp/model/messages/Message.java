/*
 * One chat message decoded by Gson from sent_by, message and created_at, where the JSON key
 * message lands in the field text.
 */
package mw.co.tnm.tnmdealerapp.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Message {
   @SerializedName("sent_by")
   @Expose
   private Integer sentBy;
   @SerializedName("message")
   @Expose
   private String text;
   @SerializedName("created_at")
   @Expose
   private String createdAt;

   /**
    * Integer rather than int, so a missing sent_by reads back as null, not zero.
    */
   public final Integer getSentBy() {
      return this.sentBy;
   }

   public final String getText() {
      return this.text;
   }

   /**
    * The raw created_at text from the JSON; no date parsing happens here.
    */
   public final String getCreatedAt() {
      return this.createdAt;
   }
}
