/*
 * Wraps the JSON key messages as a list of Message; MessagesResponse holds this object under data.
 */
package mw.co.tnm.tnmdealerapp.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MessageList {
    @SerializedName("messages")
    @Expose
    private List<Message> messages;

    /**
     * Returns the field itself, so changes to the list show in this object.
     */
    public final List<Message> getMessages() {
        return this.messages;
    }
}
