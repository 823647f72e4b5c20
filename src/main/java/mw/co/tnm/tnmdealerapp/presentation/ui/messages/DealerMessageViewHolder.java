/*
 * Holds the three text views of one message row and opens that thread's details screen when the
 * row is tapped. The adapter fills the views through the getters. The click listener is set once,
 * at construction. It reads the thread at the holder's current position in the shared list and
 * puts the dealer id, thread id and subject into the intent extras. It then stores the thread's
 * messages in a static slot on DealerMessagingActivity's companion before starting
 * DealerMessageDetailsActivity. The messages travel through that slot, not the intent, so it has
 * to be filled before the activity starts.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.threads.MessageThread;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.DealerMessageDetailsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.DealerMessagingActivity;

public final class DealerMessageViewHolder extends RecyclerView.ViewHolder {

    private final TextView senderView;
    private final TextView contentView;
    private final TextView dateView;
    /**
     * Used both to build the intent and to start the details screen.
     */
    private final Context context;

    public final TextView getSenderView() {
        return this.senderView;
    }

    public final TextView getContentView() {
        return this.contentView;
    }

    public final TextView getDateView() {
        return this.dateView;
    }

    public final Context getContext() {
        return this.context;
    }

    public DealerMessageViewHolder(View itemView, final Context context, final List<MessageThread> messages) {
        super(itemView);
        this.context = context;
        this.senderView = itemView.findViewById(R.id.messageSender);
        this.contentView = itemView.findViewById(R.id.messageContent);
        this.dateView = itemView.findViewById(R.id.messageDate);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                MessageThread message;
                if (messages != null) {
                    // The position is read at click time, so a recycled holder opens the thread it
                    // shows now; during removal the position is -1 (NO_POSITION), and get(-1)
                    // throws.
                    message = messages.get(getAdapterPosition());
                } else {
                    message = null;
                }
                Intent intent = new Intent(getContext(), DealerMessageDetailsActivity.class);
                // The casts select the putExtra(String, Serializable) overload; with no thread,
                // the extra is stored as null.
                intent.putExtra("CONTACT_ID", (Serializable) (message != null ? message.getDealerId() : null));
                intent.putExtra("THREAD_ID", (Serializable) (message != null ? message.getId() : null));
                intent.putExtra("MESSAGE_TITLE", message != null ? message.getSubject() : null);
                // The details screen reads the thread's messages from here
                DealerMessagingActivity.Companion.setPendingMessages(message != null ? message.getMessages() : null);
                getContext().startActivity(intent);
            }
        });
    }
}
