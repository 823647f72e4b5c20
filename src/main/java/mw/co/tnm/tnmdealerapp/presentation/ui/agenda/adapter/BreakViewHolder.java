package mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import mw.co.tnm.tnmdealerapp.R;

/**
 * ViewHolder for view of type {@link EventType#BREAK}.
 */
public final class BreakViewHolder extends RecyclerView.ViewHolder {

    private final TextView startTimeView;
    private final TextView endTimeView;
    private final TextView topicView;

    /**
     * Creates a new instance.
     *
     * @param itemView     item view. Must not be {@code null}.
     */
    public BreakViewHolder(View itemView) {
        // requireNonNull makes a null itemView fail here with NullPointerException before it
        // reaches the superclass constructor.
        super(Objects.requireNonNull(itemView));

        // The inflated layout must contain the startTime, endTime and topic ids; a missing id
        // leaves its field null, and binding then throws.
        startTimeView = itemView.findViewById(R.id.startTime);
        endTimeView = itemView.findViewById(R.id.endTime);
        topicView = itemView.findViewById(R.id.topic);
    }

    /**
     * Gets the view that displays the start time.
     *
     * @return start time view.
     */
    public final TextView getStartTimeView() {
        return startTimeView;
    }

    /**
     * Gets the view that displays the end time.
     *
     * @return end time view.
     */
    public final TextView getEndTimeView() {
        return endTimeView;
    }

    /**
     * Gets the view that displays the topic.
     *
     * @return topic view.
     */
    public final TextView getTopicView() {
        return topicView;
    }
}
