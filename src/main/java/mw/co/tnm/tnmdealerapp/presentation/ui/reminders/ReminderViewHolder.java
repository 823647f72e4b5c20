/*
 * Holds a reminder row's four text views and makes the whole row open EventsActivity when tapped.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.reminders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleTv;
    private final TextView startTimeTv;
    private final TextView endTimeTv;
    private final TextView themeTv;

    public ReminderViewHolder(View itemView) {
        super(itemView);
        View item = itemView.findViewById(R.id.tvTitle);
        this.titleTv = (TextView) item;
        item = itemView.findViewById(R.id.startTime);
        this.startTimeTv = (TextView) item;
        item = itemView.findViewById(R.id.endTime);
        this.endTimeTv = (TextView) item;
        item = itemView.findViewById(R.id.tvTheme);
        this.themeTv = (TextView) item;

        // The listener is set once per holder, not on each bind, and does not look at which
        // reminder is shown. Every tapped row starts the same screen with no extras.
        itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), EventsActivity.class));
            }
        }));
    }

    /**
     * The getters return the views found in the constructor. The adapter sets their text on each
     * bind.
     */
    public final TextView getTitleTv() {
        return this.titleTv;
    }

    public final TextView getStartTimeTv() {
        return this.startTimeTv;
    }

    public final TextView getEndTimeTv() {
        return this.endTimeTv;
    }

    public final TextView getThemeTv() {
        return this.themeTv;
    }
}
