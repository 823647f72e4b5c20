/*
 * Handles the reply to the dealer reports request and rebuilds the local cache from it. On a
 * successful status it first passes the dealer profile and upcoming events to the view, then
 * empties every table, then saves each response section through LocalDataSource and finally calls
 * showContent. Each section is mapped into a record object field by field. Report dates are split
 * by DateUtils into a month name and a year parsed to an Integer, and daily rows also keep a day,
 * so cached rows can be found by date. An unsuccessful status or a transport failure ends in a
 * single showError call instead.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main;

import android.content.Context;
import android.util.Log;

import mw.co.tnm.tnmdealerapp.data.db.CarListing;
import mw.co.tnm.tnmdealerapp.data.db.CarDetails;
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord;
import mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPage;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail;
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;
import mw.co.tnm.tnmdealerapp.model.Contact;
import mw.co.tnm.tnmdealerapp.model.Dealer;
import mw.co.tnm.tnmdealerapp.model.DealerData;
import mw.co.tnm.tnmdealerapp.model.DealerResponse;
import mw.co.tnm.tnmdealerapp.model.agi.Agi;
import mw.co.tnm.tnmdealerapp.model.agi.AgiBalance;
import mw.co.tnm.tnmdealerapp.model.agi.AgiReport;
import mw.co.tnm.tnmdealerapp.model.agi.AgiTarget;
import mw.co.tnm.tnmdealerapp.model.announcements.Announcement;
import mw.co.tnm.tnmdealerapp.model.events.Event;
import mw.co.tnm.tnmdealerapp.model.events.Session;
import mw.co.tnm.tnmdealerapp.model.pori.PoriReport;
import mw.co.tnm.tnmdealerapp.model.sales.DailySalesReport;
import mw.co.tnm.tnmdealerapp.model.sales.MonthlySalesReport;
import mw.co.tnm.tnmdealerapp.model.sales.SalesReport;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * One instance serves one enqueued call; loadDealerInfo in DealerInfoPresenter builds a new one
 * each time it runs.
 */
public final class DealerInfoCallback implements Callback<DealerResponse> {
    /**
     * Read only in onFailure, to decide which error text to show.
     */
    private Context context;
    private DealerInfoView view;
    /**
     * Every cache write and the initial wipe go through this data source; nothing here reads from
     * it.
     */
    private LocalDataSource db;

    public DealerInfoCallback(Context context, DealerInfoView view, LocalDataSource db) {
        this.context = context;
        this.view = view;
        this.db = db;
    }

    /**
     * Runs once per successful response, before any save, so the cache ends up holding only the
     * latest response's rows and never a mix with older ones.
     */
    private final void clearCache() {
        db.clearAllTables();
    }

    /**
     * A null list saves nothing. Each announcement's published date is written three ways: the
     * full day-month-year text in brand, the month name in format and the numeric year in size.
     */
    private final void saveAnnouncements(List<Announcement> announcements) {
        if (announcements == null) return;
        for (Announcement announcement : announcements) {
            ImageRecord record = new ImageRecord();
            record.setBrand(DateUtils.INSTANCE.formatDayMonthYear(announcement.getPublishedAt()));
            record.setFormat(DateUtils.INSTANCE.formatMonthName(announcement.getPublishedAt()));
            // formatYear returns text that must be all digits. Anything else makes parseInt throw
            // NumberFormatException, and the saves still to come in onResponse do not run.
            record.setSize(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.formatYear(announcement.getPublishedAt()))));
            record.setTitle(announcement.getTitle());
            record.setSubtitle(announcement.getBody());
            db.saveAnnouncement(record);
        }
    }

    /**
     * The two lists are null-checked separately, so a missing daily list does not stop monthly
     * rows from being saved; daily rows are always written first.
     */
    private final void saveSalesRecords(List<DailySalesReport> dailySales, List<MonthlySalesReport> monthlySales) {
        if (dailySales != null) {
            for (DailySalesReport report : dailySales) {
                saveDailySalesReport(report);
            }
        }
        if (monthlySales != null) {
            for (MonthlySalesReport report : monthlySales) {
                saveMonthlySalesReport(report);
            }
        }
    }

    /**
     * Targets keep only the year of their report date, while monthly reports keep both month name
     * and year, plus the running cumulative totals next to the monthly figures.
     */
    private final void saveAgiRecords(List<AgiTarget> targets, List<AgiReport> reports, AgiBalance balance) {
        if (targets != null) {
            for (AgiTarget target : targets) {
                ContactRecord record = new ContactRecord();
                record.setName(target.getConnections());
                record.setRating(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.formatYear(target.getReportDate()))));
                record.setPhone(target.getPurchases());
                db.saveAgiAnnual(record);
            }
        }
        // Each report's year goes through the same parse as the targets above; a non-numeric year
        // from formatYear stops the loop and the balance save below.
        if (reports != null) {
            for (AgiReport report : reports) {
                ListingRecord record = new ListingRecord();
                record.setThumbnail(report.getPurchases());
                record.setLabel(DateUtils.INSTANCE.formatMonthName(report.getReportDate()));
                record.setPosition(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.formatYear(report.getReportDate()))));
                record.setUrl(report.getConnections());
                record.setDescription(report.getCumulativeConnections());
                record.setCaption(report.getCumulativePurchases());
                db.saveAgiMonthly(record);
            }
        }
        // A balance row is written even when the response has no balance. Its purchases and
        // connections are then null.
        TimestampRecord balanceRecord = new TimestampRecord();
        balanceRecord.setSummary(balance != null ? balance.getPurchases() : null);
        balanceRecord.setTitle(balance != null ? balance.getConnections() : null);
        db.saveAgiBal(balanceRecord);
    }

    /**
     * The contact must not be null: getName is called on it directly, so a null element in the
     * contact list throws NullPointerException and ends onResponse.
     */
    private final void saveContact(Contact contact) {
        CarListing record = new CarListing();
        record.setMake(contact.getName());
        record.setGearbox(contact.getPhone());
        db.saveBdo(record);
    }

    /**
     * The event must not be null. A null session list saves nothing. Each session keeps its own
     * event id in count, while saveEvents stores the parent event's id in rank, and start and end
     * times are stored as text from formatTime.
     */
    private final void saveEventItems(Event event) {
        List<Session> sessions = event.getItems();
        if (sessions == null) return;
        for (Session session : sessions) {
            CachedPageDetail detail = new CachedPageDetail();
            detail.setCount(session.getEventId());
            detail.setAuthor(session.getSpeaker());
            detail.setTitle(session.getTitle());
            detail.setSummary(DateUtils.INSTANCE.formatTime(session.getStartTime()));
            detail.setSource(DateUtils.INSTANCE.formatTime(session.getEndTime()));
            db.saveEventItem(detail);
        }
    }

    /**
     * Exactly one dealer row is written per call, even with a null dealer, in which case every
     * field is null. Contact rows follow, one per contact, and only if the list is non-null.
     */
    private final void saveDealerProfile(Dealer dealer, List<Contact> contacts) {
        CarDetails record = new CarDetails();
        record.setGearbox(dealer != null ? dealer.getDistrict() : null);
        record.setBrand(dealer != null ? dealer.getCode() : null);
        record.setTrim(dealer != null ? dealer.getPhone() : null);
        record.setFuelType(dealer != null ? dealer.getRegion() : null);
        record.setColor(dealer != null ? dealer.getSegment() : null);
        record.setModel(dealer != null ? dealer.getContactName() : null);
        record.setEngine(dealer != null ? dealer.getStartDate() : null);
        record.setDrive(dealer != null ? dealer.getArea() : null);
        record.setBody(dealer != null ? dealer.getEmail() : null);
        record.setRank(dealer != null ? dealer.getUserId() : null);
        record.setTitle(dealer != null ? dealer.getName() : null);
        db.saveDealerDetails(record);
        //Contacts
        if (contacts == null) return;
        // Contacts are saved only after the dealer row, so a throw in saveContact leaves the
        // dealer row in place but skips the remaining contacts.
        for (Contact contact : contacts) {
            saveContact(contact);
        }
    }

    /**
     * Daily reports are cached as CachedCustomer rows, which loadLocalReports later reads back by
     * day, month and year. Daily connections and gross churn are stored as text via
     * String.valueOf, so 12 becomes "12".
     */
    private final void saveDailySalesReport(DailySalesReport report) {
        CachedCustomer record = new CachedCustomer();
        record.setEmail(report.getRegistrations());
        record.setPhone(report.getRegisteredRsb());
        record.setFax(String.valueOf(report.getDailyConnections()));
        record.setAddress(report.getGrossRecharges());
        record.setMobile(report.getRecharges());
        record.setRegion(report.getSimSwaps());
        record.setZip(String.valueOf(report.getGrossChurn()));
        record.setName(DateUtils.INSTANCE.formatMonthName(report.getReportDate()));
        // The month name sits in name and the year in level; with the day in age these three
        // fields form the date that loadLocalReports later filters on.
        record.setLevel(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.formatYear(report.getReportDate()))));
        record.setAge(Integer.valueOf(DateUtils.INSTANCE.parseDayOfMonth(report.getReportDate())));
        record.setCity(report.getGrossConnections());
        record.setCompany2(report.getChurn());
        record.setNotes(report.getRsb());
        record.setCountry(report.getChurnRate());
        record.setWebsite(report.getEvmPurchases());
        db.saveDaily(record);
    }

    /**
     * Monthly rows carry month and year but no day. Every value arrives as text.
     */
    private final void saveMonthlySalesReport(MonthlySalesReport report) {
        CachedAccount record = new CachedAccount();
        record.setEmail(report.getRegistrations());
        record.setPhone(report.getRegisteredRsb());
        record.setZip(report.getChurn());
        record.setCountry(report.getChurnRate());
        record.setRegion(report.getSimSwaps());
        record.setName(DateUtils.INSTANCE.formatMonthName(report.getReportDate()));
        record.setLevel(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.formatYear(report.getReportDate()))));
        record.setCity(report.getGrossConnections());
        record.setAddress(report.getRecharges());
        record.setNotes(report.getRsb());
        record.setWebsite(report.getEvmPurchases());
        // Starter pack and voucher sales appear only on monthly rows; daily rows carry gross churn
        // and daily connections instead.
        record.setMobile(report.getStarterPackSales());
        record.setFax(report.getVoucherSales());
        db.saveMonthlyPerformance(record);
    }

    /**
     * A null list saves nothing. Each event row is written before its sessions, so save order
     * interleaves one event with its own sessions. The event date is kept as day-month-year text
     * in url.
     */
    private final void saveEvents(java.util.List<Event> events) {
        if (events == null) return;
        for (Event event : events) {
            CachedPage page = new CachedPage();
            page.setUrl(DateUtils.INSTANCE.formatDayMonthYear(event.getEventDate()));
            page.setContent(event.getTheme());
            page.setName(event.getName());
            page.setRank(event.getId());
            db.saveEvent(page);
            saveEventItems(event);
        }
    }

    /**
     * A null list saves nothing. Each incentive report keeps its month name in title and numeric
     * year in number; created and updated values are copied as returned.
     */
    private final void saveIncentives(java.util.List<PoriReport> incentives) {
        if (incentives == null) return;
        for (PoriReport report : incentives) {
            CachedOrder record = new CachedOrder();
            record.setSummary(report.getMiddleHighPori());
            record.setAuthor(report.getSimRegistrations());
            record.setStreet(report.getPori());
            record.setDate(report.getSimSwaps());
            record.setCity(report.getStandardConnections());
            record.setSource(report.getEvd());
            record.setComment(report.getCashPayment());
            record.setZip(report.getTotal());
            record.setCode(report.getWholesaleVoucherDiscount());
            record.setTag(report.getEvdPercentageApplied());
            record.setTitle(DateUtils.INSTANCE.formatMonthName(report.getReportDate()));
            record.setNumber(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.formatYear(report.getReportDate()))));
            record.setCountry(report.getCreatedAt());
            record.setRegion(report.getAdditionalConnections());
            record.setPhone(report.getUpdatedAt());
            db.saveIncentive(record);
        }
    }

    @Override
    public void onResponse(Call<DealerResponse> call, Response<DealerResponse> response) {
        // A null response returns before any view call, so the screen gets neither content nor an
        // error.
        if(response==null) return;
        // Only a successful status reads the body; any other status shows the error text without
        // touching the cache.
        if (response.isSuccessful()) {
            DealerResponse body = response.body();
            // The profile and events reach the view before the cache is cleared, so the screen
            // shows them even if a later save throws.
            this.view.showDealerProfile(body != null ? body.getData() != null ? body.getData().getDealer() : null : null);
            DealerResponse body2 = response.body();
            this.view.showUpcomingEvents(body2 != null ? body2.getData() != null ? body2.getData().getUpcomingEvents() : null : null);

            //clear DB and Start saving new data

            this.clearCache();
            //Contacts
            DealerResponse body3 = response.body();
            // The cache was cleared just above, before the first save; moving the clear after any
            // save would delete that save's rows. Each section below re-reads response.body() and
            // null-checks every level. A missing level yields a null dealer, list or balance for
            // the save that follows, which then saves no rows for it.
            Dealer dealer = body3 != null ? body3.getData() != null ? body3.getData().getDealer() : null : null;
            DealerResponse body4 = response.body();
            DealerData data4 = body4 != null ? body4.getData() : null;
            Dealer dealer4 = data4 != null ? data4.getDealer() : null;
            java.util.List<Contact> contacts = dealer4 != null ? dealer4.getBdos() : null;
            saveDealerProfile(dealer, contacts);

            //Targets
            DealerResponse body5 = response.body();
            DealerData data5 = body5 != null ? body5.getData() : null;
            Agi agi5 = data5 != null ? data5.getAgi() : null;
            java.util.List<AgiTarget> targets = agi5 != null ? agi5.getTargets() : null;
            DealerResponse body6 = response.body();
            DealerData data6 = body6 != null ? body6.getData() : null;
            Agi agi6 = data6 != null ? data6.getAgi() : null;
            java.util.List<AgiReport> reports = agi6 != null ? agi6.getReports() : null;
            DealerResponse body7 = response.body();
            DealerData data7 = body7 != null ? body7.getData() : null;
            Agi agi7 = data7 != null ? data7.getAgi() : null;
            AgiBalance balance = agi7 != null ? agi7.getBalances() : null;
            saveAgiRecords(targets, reports, balance);

            //Sales Reports
            DealerResponse body8 = response.body();
            DealerData data8 = body8 != null ? body8.getData() : null;
            SalesReport sales8 = data8 != null ? data8.getPerformance() : null;
            java.util.List<DailySalesReport> daily = sales8 != null ? sales8.getDaily() : null;
            DealerResponse body9 = response.body();
            DealerData data9 = body9 != null ? body9.getData() : null;
            SalesReport sales9 = data9 != null ? data9.getPerformance() : null;
            java.util.List<MonthlySalesReport> monthly = sales9 != null ? sales9.getMonthly() : null;
            saveSalesRecords(daily, monthly);
            //Incentives
            DealerResponse body10 = response.body();
            // Save order is dealer, agi, sales, incentives, events, then news. A throw in one
            // section stops every section after it.
            java.util.List<PoriReport> incentives = body10 != null ? body10.getData() != null ? body10.getData().getIncentives() : null : null;
            saveIncentives(incentives);

            //Events
            DealerResponse body11 = response.body();
            java.util.List<Event> events = body11 != null ? body11.getData() != null ? body11.getData().getEvents() : null : null;
            saveEvents(events);

            DealerResponse body12 = response.body();
            java.util.List<Announcement> announcements = body12 != null ? body12.getData() != null ? body12.getData().getAnnouncements() : null : null;
            saveAnnouncements(announcements);

            // Reached only when every save section returns normally; a throw in any save skips
            // this call and leaves no final state shown.
            this.view.showContent();
        } else {
            this.view.showError("Unable to get information at the moment, please try again later");

        }
    }

    @Override
    public void onFailure(Call<DealerResponse> call, Throwable t) {
        String message;
        // The message depends only on connectivity at failure time, not on the throwable's type.
        // With no network nothing is logged.
        if (!NetworkClient.INSTANCE.isNetworkConnected(this.context)) {
            message = "There is no network connection...";
        } else {
            // String.valueOf turns a null throwable or null message into the text "null" instead
            // of failing.
            Log.d("ReportsDealer", String.valueOf(t != null ? t.getMessage() : null));
            message = "Unable to get information at the moment, please try again later";
        }
        this.view.showError(message);
    }
}
