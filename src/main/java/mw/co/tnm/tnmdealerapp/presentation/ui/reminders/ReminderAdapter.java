/*
 * Lists reminder events. Each row shows the event's name and theme, a start time from its first
 * session and an end time from its last, both formatted by DateUtils. A missing session or time
 * leaves that field empty.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.reminders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.events.Event;
import mw.co.tnm.tnmdealerapp.model.events.Session;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;

public final class ReminderAdapter extends RecyclerView.Adapter {
    private final List<Event> reminders;

    public ReminderAdapter(List<Event> reminder) {
        super();
        this.reminders = reminder;
    }

    @Override
    public int getItemCount() {
        // The list is held as given, so its size at each call decides how many rows exist.
        return reminders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createReminderViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindReminder((ReminderViewHolder) holder, position);
    }

    public ReminderViewHolder createReminderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_item, parent, false);
        return new ReminderViewHolder(view);
    }

    public void bindReminder(ReminderViewHolder holder, int position) {
        // get throws for a position outside the list, so the list must not shrink without the
        // adapter being told.
        Event event = reminders.get(position);
        // The name and theme are set as returned, with no null handling of their own.
        holder.getTitleTv().setText(event.getName());
        holder.getThemeTv().setText(event.getTheme());
        TextView startTimeTv = holder.getStartTimeTv();
        // This stays null unless the session list, its first session and that session's start time
        // are all present. setText with null then clears the view.
        String startTimeFormatted = null;
        List<Session> sessions = event.getItems();
        if (sessions != null) {
            // The start time comes from the event's first session
            Session session = sessions.isEmpty() ? null : sessions.get(0);
            if (session != null) {
                String startTime = session.getStartTime();
                if (startTime != null) {
                    startTimeFormatted = DateUtils.INSTANCE.formatDayMonthYearTime(startTime);
                }
            }
        }

        startTimeTv.setText(startTimeFormatted);
        TextView endTimeTv = holder.getEndTimeTv();
        List<Session> endSessions = event.getItems();
        // The end time comes from the session that lastOrNull returns. A null list, no session or a
        // null end time leaves the end field empty.
        Session lastSession = endSessions != null ? kotlin.collections.CollectionsKt.lastOrNull(endSessions) : null;
        // With a single session, the start and end times both come from that one session.
        String endTime = lastSession != null ? lastSession.getEndTime() : null;
        endTimeTv.setText(endTime != null ? DateUtils.INSTANCE.formatDayMonthYearTime(endTime) : null);
    }
}
