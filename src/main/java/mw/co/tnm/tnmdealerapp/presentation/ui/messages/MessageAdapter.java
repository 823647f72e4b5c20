/*
 * Binds a list of message threads to RecyclerView rows built from the message_item layout, one row
 * per thread. It fills a row the same way the dealer-side adapter does. Its holders are
 * MessageViewHolder, whose taps lead to MessageDetailsActivity. Each holder gets the adapter's
 * context and the same list so that a tap can find its thread by position. A null list shows as
 * zero rows, and a thread without a creation date makes binding throw.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.threads.MessageThread;
import mw.co.tnm.tnmdealerapp.model.threads.ThreadDealer;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;

public final class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    private final Context context;
    /**
     * Positions in every holder index into this list, so changes to it must be reported to the
     * adapter.
     */
    private final List<MessageThread> messages;

    public MessageAdapter(Context context, List<MessageThread> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        List<MessageThread> list = this.messages;
        // With a null list, the count is zero and no row is ever bound.
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);
        // The holder gets the whole list so its click handler can fetch the thread at the position
        // current when tapped.
        return new MessageViewHolder(view, context, messages);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageThread message;
        if (messages != null) {
            message = messages.get(position);
        } else {
            message = null;
        }
        // The subject goes into the sender view, and the dealer's contact name goes into the
        // content view.
        holder.getSenderView().setText(message != null ? message.getSubject() : null);
        ThreadDealer dealer = message != null ? message.getDealer() : null;
        holder.getContentView().setText(dealer != null ? dealer.getContactName() : null);
        // A thread without a creation date is not expected here
        String createdAt = message != null ? message.getCreatedAt() : null;
        if (createdAt == null) {
            throw new NullPointerException();
        }
        holder.getDateView().setText(DateUtils.INSTANCE.formatRelativeTime(createdAt));
    }

}
