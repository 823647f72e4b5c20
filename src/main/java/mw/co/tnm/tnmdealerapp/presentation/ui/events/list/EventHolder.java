/*
 * Holds one event row's date, theme and title views and opens the event details screen when the
 * row is tapped. The click reads the event at the holder's current adapter position from the
 * shared list. It places the event's items in static EventsActivity state and its id, theme, name,
 * date and image URL in intent extras under EVENT_ keys, then starts EventDetailsActivity from the
 * stored context.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.events.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.events.Event;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.details.EventDetailsActivity;

public final class EventHolder extends RecyclerView.ViewHolder {

    private final TextView date;
    private final TextView theme;
    private final TextView title;
    /**
     * Used both to build the intent and to start the activity.
     */
    private Context context;

    /**
     * All arguments must be non-null, and the layout must contain eventDate, eventTheme and
     * eventTitle; otherwise the not-null checks fail during construction.
     */
    public EventHolder(View itemView, Context context, List<Event> events) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(events, "events");

        this.context = context;

        TextView dateView = itemView.findViewById(R.id.eventDate);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "itemView.eventDate");
        this.date = dateView;
        TextView themeView = itemView.findViewById(R.id.eventTheme);
        Intrinsics.checkExpressionValueIsNotNull(themeView, "itemView.eventTheme");
        this.theme = themeView;
        TextView titleView = itemView.findViewById(R.id.eventTitle);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.eventTitle");
        this.title = titleView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Looked up at click time using the index from getAdapterPosition().
                Event event = events.get(getAdapterPosition());
                Intent intent = new Intent(getContext(), EventDetailsActivity.class);

                // The event's items go through EventsActivity.sessions, not the intent. They are
                // set before startActivity.
                EventsActivity.Companion.setSessions(event != null ? event.getItems() : null);
                // The cast selects the Serializable overload of putExtra for the id.
                intent.putExtra("EVENT_ID", (Serializable) (event != null ? event.getId() : null));
                intent.putExtra("EVENT_THEME", event != null ? event.getTheme() : null);
                intent.putExtra("EVENT_NAME", event != null ? event.getName() : null);
                intent.putExtra("EVENT_DATE", event != null ? event.getEventDate() : null);
                intent.putExtra("EVENT_IMG", event != null ? event.getImgUrl() : null);

                // Called only after every extra is set, since the intent's contents are fixed once
                // the activity is started.
                getContext().startActivity(intent);
            }
        });
    }

    public final TextView getDate() {
        return this.date;
    }

    public final TextView getTheme() {
        return this.theme;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final Context getContext() {
        return this.context;
    }
}
