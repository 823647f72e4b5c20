/*
 * Shows a chat-style list of messages, choosing for each item between a sent-message row and a
 * received-message row. getItemViewType compares each message's sender with the dealer id read
 * from the app's storage and returns a MessageType ordinal. RecyclerView hands that number back to
 * onCreateViewHolder, which inflates the matching layout and holder, and to onBindViewHolder,
 * which picks the matching bind method from the holder's own view type. Both bind methods fill in
 * the body text and a relative time built from the message's creation timestamp.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.messages.Message;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and not copied, so edits to the caller's list show up here once the
     * adapter is notified. It may be null, which reads as an empty list.
     */
    private final List<Message> messages;

    public MessageAdapter(List<Message> list) {
        this.messages = list;
    }

    @Override
    public int getItemCount() {
        List<Message> list = this.messages;
        // A null list gives zero items, so no row is ever requested for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int i) {
        List<Message> list = this.messages;
        // dealerId stays null when there is no storage. In that case only messages with a null sender
        // count as sent.
        Integer dealerId = null;
        // The stored dealer id is read again on each call rather than cached in the adapter.
        Message message = list != null ? (Message) list.get(i) : null;
        Integer sentBy = message != null ? message.getSentBy() : null;
        DealerApp.Companion companion = DealerApp.Companion;
        PreferenceStore storage = companion.getStorage();
        if (storage != null) {
            // The int result is boxed, so the Objects.equals below compares two Integers by value.
            // For example, a stored id of 42 with sentBy 42 gives SENT (ordinal 0), while sentBy 7
            // or null gives RECEIVED (ordinal 1).
            dealerId = storage.getInt("DEALER_ID", 0);
        }
        // Messages whose sender is the stored dealer are shown as sent, all others as received
        return (Objects.equals(sentBy, dealerId) ? MessageType.SENT : MessageType.RECEIVED).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the ordinal returned by getItemViewType, mapped back to its constant: 0 becomes
        // SENT and 1 becomes RECEIVED.
        MessageType messageType = MessageType.Companion.fromOrdinal(i);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder;
        switch (messageType) {
            case SENT:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so the layout's params are resolved against it.
                View view = inflater.inflate(R.layout.message_sent_item, viewGroup, false);
                holder = new SentMessageHolder(view);
                break;
            case RECEIVED:
                View view2 = inflater.inflate(R.layout.message_received_item, viewGroup, false);
                holder = new ReceivedMessageHolder(view2);
                break;
            // Reached only if a constant is added to MessageType without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch uses the holder's stored view type, which onCreateViewHolder tied to the holder
        // class, so each cast below matches its object.
        switch (MessageType.Companion.fromOrdinal(viewHolder.getItemViewType())) {
            case RECEIVED:
                bindReceivedMessage((ReceivedMessageHolder) viewHolder, i);
                return;
            case SENT:
                bindSentMessage((SentMessageHolder) viewHolder, i);
                return;
            default:
                return;
        }
    }

    /**
     * Position i must be valid for messages. The body is set before the null checks, so a null
     * message or a null createdAt leaves the body cleared and then throws NullPointerException
     * without setting the time.
     */
    private final void bindSentMessage(SentMessageHolder sentMessageHolder, int i) {
        Message message;
        List<Message> list = this.messages;
        if (list != null) {
            message = (Message) list.get(i);
        } else {
            message = null;
        }
        TextView messageBody = sentMessageHolder.getMessageBody();
        messageBody.setText(message != null ? message.getText() : null);
        TextView timeText = sentMessageHolder.getTimeText();
        DateUtils dateUtils = DateUtils.INSTANCE;
        if (message == null) {
            throw new NullPointerException();
        }
        String createdAt = message.getCreatedAt();
        if (createdAt == null) {
            throw new NullPointerException();
        }
        // The time shown is whatever DateUtils.formatRelativeTime returns for the raw createdAt
        // string.
        timeText.setText((CharSequence) dateUtils.formatRelativeTime(createdAt));
    }

    /**
     * Mirrors bindSentMessage step for step on the received holder's views, with the same null
     * rules and the same order of body before time.
     */
    private final void bindReceivedMessage(ReceivedMessageHolder receivedMessageHolder, int i) {
        Message message;
        List<Message> list = this.messages;
        if (list != null) {
            message = (Message) list.get(i);
        } else {
            message = null;
        }
        TextView messageBody = receivedMessageHolder.getMessageBody();
        messageBody.setText(message != null ? message.getText() : null);
        TextView timeText = receivedMessageHolder.getTimeText();
        DateUtils dateUtils = DateUtils.INSTANCE;
        if (message == null) {
            throw new NullPointerException();
        }
        String createdAt = message.getCreatedAt();
        if (createdAt == null) {
            throw new NullPointerException();
        }
        timeText.setText((CharSequence) dateUtils.formatRelativeTime(createdAt));
    }
}
