/*
 * Holds the three text views of one message row and opens MessageDetailsActivity for that thread
 * when the row is tapped. The adapter writes to the views through the getters. The click listener,
 * set at construction, looks up the thread at the holder's current position in the shared list and
 * puts the dealer id, thread id and subject into the intent. It hands the thread's messages to
 * MessagingActivity's companion through updateSharedMessages, then starts the activity. Because
 * the messages are not in the intent, that update must happen before startActivity.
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
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details.MessageDetailsActivity;

public final class MessageViewHolder extends RecyclerView.ViewHolder {

    private final TextView senderView;
    private final TextView contentView;
    private final TextView dateView;
    /**
     * Used to create the intent and to start the details activity.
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

    public MessageViewHolder(View itemView, final Context context, final List<MessageThread> messages) {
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
                    // getAdapterPosition reflects the row shown at tap time, and it is -1 while
                    // the item is being removed, and get(-1) throws.
                    message = messages.get(getAdapterPosition());
                } else {
                    message = null;
                }
                Intent intent = new Intent(getContext(), MessageDetailsActivity.class);
                // Casting to Serializable picks that putExtra overload; when there is no thread, a
                // null extra is stored under the key.
                intent.putExtra("CONTACT_ID", (Serializable) (message != null ? message.getDealerId() : null));
                intent.putExtra("THREAD_ID", (Serializable) (message != null ? message.getId() : null));
                intent.putExtra("MESSAGE_TITLE", message != null ? message.getSubject() : null);
                // The details screen reads the thread's messages from here
                MessagingActivity.Companion.updateSharedMessages(message != null ? message.getMessages() : null);
                getContext().startActivity(intent);
            }
        });
    }
}
