/*
 * Holds the two text views of a received-message row, looking them up once when the row is
 * inflated so that binding need not search again.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

public final class ReceivedMessageHolder extends RecyclerView.ViewHolder {

    private final TextView messageBody;
    private final TextView timeText;

    public final TextView getMessageBody() {
        return this.messageBody;
    }

    public final TextView getTimeText() {
        return this.timeText;
    }

    /**
     * The view must contain the ids message_body and timeTv; findViewById returns null for any
     * missing one.
     */
    public ReceivedMessageHolder(View view) {
        super(view);
        this.messageBody = view.findViewById(R.id.message_body);
        this.timeText = view.findViewById(R.id.timeTv);
    }
}
