package mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

/**
 * ViewHolder for view of type {@link EventType#NORMAL}.
 */
public final class EventViewHolder extends RecyclerView.ViewHolder {

    private final TextView startTimeView;
    private final TextView endTimeView;
    private final TextView speakerView;
    private final TextView topicView;

    /**
     * Creates a new instance.
     *
     * @param itemView item view. Must not be {@code null}.
     */
    public EventViewHolder(final View itemView) {
        // There is no explicit null check here, unlike the break holder; itemView goes straight to
        // the superclass.
        super(itemView);

        // The layout must contain the startTime, endTime, speaker and topic ids. Three of them are
        // shared with the break layout, and a missing one leaves its field null until binding
        // throws.
        startTimeView = itemView.findViewById(R.id.startTime);
        endTimeView = itemView.findViewById(R.id.endTime);
        speakerView = itemView.findViewById(R.id.speaker);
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
     * Gets the view that displays the speaker.
     *
     * @return speaker view.
     */
    public final TextView getSpeakerView() {
        return speakerView;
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
