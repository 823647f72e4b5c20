/*
 * A message thread decoded by Gson: its id, dealer_id, subject and created_at, a messages list and
 * a nested ThreadDealer under dealer.
 */
package mw.co.tnm.tnmdealerapp.model.threads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MessageThread {
   @SerializedName("id")
   @Expose
   private Integer id;
   @SerializedName("dealer_id")
   @Expose
   private Integer dealerId;
   @SerializedName("subject")
   @Expose
   private String subject;
   @SerializedName("created_at")
   @Expose
   private String createdAt;
   /**
    * Typed as List<Object>, so Gson does not build Message instances here; JSON objects become
    * maps and numbers become Double.
    */
   @SerializedName("messages")
   @Expose
   private List<Object> messages;
   @SerializedName("dealer")
   @Expose
   private ThreadDealer dealer;

   public final Integer getId() {
      return this.id;
   }

   public final Integer getDealerId() {
      return this.dealerId;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   /**
    * Returns that untyped list, so callers must check element types before casting.
    */
   public final List<Object> getMessages() {
      return this.messages;
   }

   public final ThreadDealer getDealer() {
      return this.dealer;
   }
}
