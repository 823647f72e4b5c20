/*
 * Binds a list of message threads to RecyclerView rows built from the message_item layout, one row
 * per thread. Each new holder receives the adapter's context and the same list, so a tap can look
 * up the thread by position. Binding shows the thread subject, the dealer's contact name and a
 * relative creation time. A null list shows as zero rows, and a thread with no creation date stops
 * binding with an exception.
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

public final class DealerMessageAdapter extends RecyclerView.Adapter<DealerMessageViewHolder> {

    private final Context context;
    /**
     * Shared with every holder, whose positions index into it, so its contents must match what the
     * adapter was last told about.
     */
    private final List<MessageThread> messages;

    public DealerMessageAdapter(Context context, List<MessageThread> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        List<MessageThread> list = this.messages;
        // A null list counts as zero rows, so binding is never asked for a row of a null list.
        return list != null ? list.size() : 0;
    }

    @NonNull
    @Override
    public DealerMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);
        // The holder gets the whole list rather than one thread because it looks up the thread
        // again at click time.
        return new DealerMessageViewHolder(view, context, messages);
    }

    @Override
    public void onBindViewHolder(@NonNull DealerMessageViewHolder holder, int position) {
        MessageThread message = messages != null ? messages.get(position) : null;
        // The subject goes into the view named for the sender, and the dealer's contact name into
        // the content view.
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
