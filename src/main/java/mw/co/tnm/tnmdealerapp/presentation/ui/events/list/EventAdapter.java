/*
 * Shows a list of events in a RecyclerView with a single row type. onCreateViewHolder inflates
 * new_event_item and builds an EventHolder that shares the adapter's event list and context.
 * onBindViewHolder fills that holder's date, theme and title from the event at the position. A
 * null list shows no rows.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.events.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.events.Event;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;

public final class EventAdapter extends RecyclerView.Adapter {
    private final List<Event> events;
    private final Context context;
    /**
     * Throws NullPointerException when the list is null, because the holder needs the list for its
     * click handling.
     */
    public EventHolder createEventHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_event_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…vent_item, parent, false)");
        if (events == null) {
            Intrinsics.throwNpe();
        }
        return new EventHolder(view, context, events);
    }

    /**
     * The date text is DateUtils.formatDayMonthYear applied to the event's date string. A null
     * event or a null date throws NullPointerException before any view is set. The theme and name
     * are copied unchanged.
     */
    public void bindEvent(EventHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Event event = events != null ? this.events.get(position) : null;
        TextView dateView = holder.getDate();
        DateUtils dateUtils = DateUtils.INSTANCE;
        String eventDate = null;
        if (event != null) {
            eventDate = event.getEventDate();
        }
        if (eventDate == null) {
            Intrinsics.throwNpe();
        }

        dateView.setText(dateUtils.formatDayMonthYear(eventDate));
        holder.getTheme().setText(event.getTheme());
        holder.getTitle().setText(event.getName());
    }

    @Override
    public int getItemCount() {
        return this.events != null ? this.events.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createEventHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds EventHolder instances, so this cast holds.
        this.bindEvent((EventHolder)holder, position);
    }
    public EventAdapter(List<Event> events, Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.events = events;
        this.context = context;
    }
}
