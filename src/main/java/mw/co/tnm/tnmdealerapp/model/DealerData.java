/*
 * Groups the sections of a dealer payload that Gson fills from JSON: AGI figures, sales
 * performance, incentive reports, the dealer profile, announcements and two event lists.
 * DealerResponse carries it under its data key, and each section is null when its key is missing.
 */
package mw.co.tnm.tnmdealerapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.agi.Agi;
import mw.co.tnm.tnmdealerapp.model.announcements.Announcement;
import mw.co.tnm.tnmdealerapp.model.events.Event;
import mw.co.tnm.tnmdealerapp.model.pori.PoriReport;
import mw.co.tnm.tnmdealerapp.model.sales.SalesReport;

public final class DealerData {
    @Expose
    @SerializedName("agi")
    private Agi agi;

    @Expose
    @SerializedName("performance")
    private SalesReport performance;

    /**
     * The incentives key maps to a list of PoriReport objects.
     */
    @Expose
    @SerializedName("incentives")
    private List<PoriReport> incentives;

    @Expose
    @SerializedName("dealer")
    private Dealer dealer;

    @Expose
    @SerializedName("announcements")
    private List<Announcement> announcements;

    /**
     * events and upcoming_events share the Event type but come from separate keys, so an event
     * appears in both only if the JSON repeats it.
     */
    @Expose
    @SerializedName("events")
    private List<Event> events;

    @Expose
    @SerializedName("upcoming_events")
    private List<Event> upcomingEvents;

    public Agi getAgi() {
        return agi;
    }

    public SalesReport getPerformance() {
        return performance;
    }

    public List<PoriReport> getIncentives() {
        return incentives;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public List<Announcement> getAnnouncements() {
        return announcements;
    }

    public List<Event> getEvents() {
        return events;
    }

    public List<Event> getUpcomingEvents() {
        return upcomingEvents;
    }
}
