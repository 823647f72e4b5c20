/*
 * Follows a dealer from the main screen to the events list and into one event's details, comparing
 * titles, themes, dates and agenda times with the seed. The local rows helper returns the bound
 * ViewHolders rather than texts. Assertions cast them to EventHolder, EventViewHolder or
 * BreakViewHolder and read their named views, so each cast also checks which row type the adapter
 * chose. The test ends by closing a new events screen while it loads, which must take its dialog
 * with it.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter.BreakViewHolder;
import mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter.EventViewHolder;
import mw.co.tnm.tnmdealerapp.presentation.ui.events.list.EventHolder;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.details.EventDetailsActivity;

import org.junit.Test;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EventsTest extends DealerApiTestCase {

    /**
     * A dealer opens Events from the main screen: the server's events are listed; tapping the second row opens that
     * event with its agenda, where sessions without a speaker show as breaks. Closed while loading, the list takes its
     * dialog.
     */
    @Test
    public void eventsListOpensEventWithAgenda() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        click(main, R.id.eventsBtn);
        EventsActivity events = next(main, EventsActivity.class);
        RecyclerView list = events.findViewById(R.id.eventsRv);
        // The adapter is set only once the events arrive, so a non-null adapter marks the end of
        // the load.
        await("events", () -> list.getAdapter() != null);

        List<RecyclerView.ViewHolder> rows = rows(list);
        assertEquals(3, rows.size());
        // The cast throws ClassCastException if the adapter ever binds another holder type at this
        // position.
        EventHolder second = (EventHolder) rows.get(1);
        assertEquals("Dealer Awards Night", second.getTitle().getText().toString());
        assertEquals("Celebrating our top dealers", second.getTheme().getText().toString());
        assertEquals("20 Feb 2099", second.getDate().getText().toString());
        assertEquals("Q1 Sales Kick-off", ((EventHolder) rows.get(0)).getTitle().getText().toString());
        // With rows present, the empty-state view must be GONE, not merely invisible.
        assertEquals(View.GONE, events.findViewById(R.id.eventsNull).getVisibility());

        second.itemView.performClick();
        // The row click records a started intent, and next replays it into a created, started and
        // resumed details activity.
        EventDetailsActivity details = next(events, EventDetailsActivity.class);
        assertEquals("Dealer Awards Night",
                ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("20 Feb 2099", ((TextView) details.findViewById(R.id.eventDate)).getText().toString());
        assertEquals("Celebrating our top dealers",
                ((TextView) details.findViewById(R.id.eventTheme)).getText().toString());

        List<RecyclerView.ViewHolder> agenda = rows(details.findViewById(R.id.eventRv));
        assertEquals(3, agenda.size());
        EventViewHolder opening = (EventViewHolder) agenda.get(0);
        assertEquals("Opening remarks", opening.getTopicView().getText().toString());
        assertEquals("Chief Commercial Officer", opening.getSpeakerView().getText().toString());
        assertEquals("18:00", opening.getStartTimeView().getText().toString());
        assertEquals("18:30", opening.getEndTimeView().getText().toString());
        // The second agenda entry has no speaker, so the adapter binds it with the break holder;
        // only its topic and end time are checked.
        assertTrue(agenda.get(1) instanceof BreakViewHolder);
        BreakViewHolder dinner = (BreakViewHolder) agenda.get(1);
        assertEquals("Dinner break", dinner.getTopicView().getText().toString());
        assertEquals("19:30", dinner.getEndTimeView().getText().toString());
        assertEquals("Head of Sales", ((EventViewHolder) agenda.get(2)).getSpeakerView().getText().toString());

        closeWhileLoading(EventsActivity.class);
    }

    /** Lays the list out so that every row is bound, and returns the rows' holders in order. */
    static List<RecyclerView.ViewHolder> rows(RecyclerView list) {
        // The 20000-pixel exact height lays out and binds every seeded row at once. In a list too
        // long for that, later positions would have no holder, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i));
        }
        return rows;
    }
}
