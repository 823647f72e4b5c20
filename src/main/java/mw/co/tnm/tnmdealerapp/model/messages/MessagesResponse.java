/*
 * Top of a messages reply: the object under data becomes a MessageList, so callers reach the
 * messages through getBody().getMessages(), and either step may be null.
 */
package mw.co.tnm.tnmdealerapp.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MessagesResponse {
   @SerializedName("data")
   @Expose
   private MessageList body;

   public final MessageList getBody() {
      return this.body;
   }
}
