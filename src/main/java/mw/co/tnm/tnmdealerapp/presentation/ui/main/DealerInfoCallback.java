package mw.co.tnm.tnmdealerapp.presentation.ui.main;

import android.content.Context;
import android.util.Log;

import mw.co.tnm.tnmdealerapp.data.local.CachedContact;
import mw.co.tnm.tnmdealerapp.data.local.CachedDealer;
import mw.co.tnm.tnmdealerapp.data.local.agi.CachedAgiReport;
import mw.co.tnm.tnmdealerapp.data.local.agi.CachedBalance;
import mw.co.tnm.tnmdealerapp.data.local.agi.CachedTarget;
import mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPage;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail;
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.data.local.sales.CachedMonthlySales;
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
 * Retrofit callback for the dealer reports request. On success it shows the profile, replaces the
 * whole local cache with this response's data, then shows the content. Otherwise it shows an error
 * message and leaves the cache as it was.
 */
public final class DealerInfoCallback implements Callback<DealerResponse> {
    private Context context;
    private DealerInfoView view;
    private LocalDataSource db;

    public DealerInfoCallback(Context context, DealerInfoView view, LocalDataSource db) {
        this.context = context;
        this.view = view;
        this.db = db;
    }

    /**
     * Wipes every cached table through the data source, so the saves that follow write into an
     * empty store and rows from an earlier response never mix with new ones.
     */
    private final void clearCache() {
        db.clearAll();
    }

    /**
     * Each announcement becomes one ImageRecord, with its date stored three ways: as a formatted
     * date, as a month and as a year.
     */
    private final void saveStockItems(List<Announcement> announcements) {
        for (Announcement announcement : announcements) {
            ImageRecord record = new ImageRecord();
            record.setDate(DateUtils.INSTANCE.formatDate(announcement.getDate()));
            record.setMonth(DateUtils.INSTANCE.getMonth(announcement.getDate()));
            // getYear returns text that must be all digits. Anything else makes parseInt throw
            // NumberFormatException, and the saves still to come in onResponse do not run.
            record.setYear(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.getYear(announcement.getDate()))));
            record.setTitle(announcement.getTitle());
            record.setBody(announcement.getBody());
            db.save(record);
        }
    }

    /**
     * All daily reports are saved before any monthly ones.
     */
    private final void saveSalesRecords(List<DailySalesReport> dailySales, List<MonthlySalesReport> monthlySales) {
        for (DailySalesReport report : dailySales) {
            saveDailySalesReport(report);
        }
        for (MonthlySalesReport report : monthlySales) {
            saveMonthlySalesReport(report);
        }
    }

    /**
     * Saves every target, then every report, then exactly one balance row.
     */
    private final void saveOrders(List<AgiTarget> targets, List<AgiReport> reports, AgiBalance balance) {
        for (AgiTarget target : targets) {
            CachedTarget record = new CachedTarget();
            record.setProduct(target.getProduct());
            record.setTarget(target.getTarget());
            record.setYear(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.getYear(target.getDate()))));
            record.setActual(target.getActual());
            record.setVariance(target.getVariance());
            db.save(record);
        }
        for (AgiReport report : reports) {
            CachedAgiReport record = new CachedAgiReport();
            record.setProduct(report.getProduct());
            record.setAmount(report.getAmount());
            record.setMonth(DateUtils.INSTANCE.getMonth(report.getDate()));
            record.setYear(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.getYear(report.getDate()))));
            record.setQuantity(report.getQuantity());
            record.setStatus(report.getStatus());
            record.setReference(report.getReference());
            record.setChannel(report.getChannel());
            db.save(record);
        }
        // A balance row is written even when the response has no balance. Its amount and
        // last-updated time are then null.
        CachedBalance balanceRecord = new CachedBalance();
        balanceRecord.setAmount(balance != null ? balance.getAmount() : null);
        balanceRecord.setLastUpdated(balance != null ? balance.getLastUpdated() : null);
        db.save(balanceRecord);
    }

    private final void saveCustomerDetails(Contact contact) {
        CachedContact record = new CachedContact();
        record.setName(contact.getName());
        record.setPhone(contact.getPhone());
        db.save(record);
    }

    /**
     * Each session becomes one CachedPageDetail, with start and end times formatted by DateUtils.
     */
    private final void saveEventItems(Event event) {
        List<Session> sessions = event.getSessions();
        for (Session session : sessions) {
            CachedPageDetail detail = new CachedPageDetail();
            detail.setId(session.getId());
            detail.setSpeaker(session.getSpeaker());
            detail.setTitle(session.getTitle());
            detail.setStartTime(DateUtils.INSTANCE.formatTime(session.getStartTime()));
            detail.setEndTime(DateUtils.INSTANCE.formatTime(session.getEndTime()));
            db.save(detail);
        }
    }

    /**
     * A dealer row is always written. When the dealer is null, every field of that row is null.
     * Each contact is then saved as its own row.
     */
    private final void saveDealerProfile(Dealer dealer, List<Contact> customers) {
        CachedDealer record = new CachedDealer();
        record.setDistrict(dealer != null ? dealer.getDistrict() : null);
        record.setCode(dealer != null ? dealer.getCode() : null);
        record.setPhone(dealer != null ? dealer.getPhone() : null);
        record.setRegion(dealer != null ? dealer.getRegion() : null);
        record.setCategory(dealer != null ? dealer.getCategory() : null);
        record.setStatus(dealer != null ? dealer.getStatus() : null);
        record.setAddress(dealer != null ? dealer.getAddress() : null);
        record.setZone(dealer != null ? dealer.getZone() : null);
        record.setEmail(dealer != null ? dealer.getEmail() : null);
        record.setId(dealer != null ? dealer.getId() : null);
        record.setName(dealer != null ? dealer.getName() : null);
        db.save(record);
        //Contacts
        for (Contact customer : customers) {
            saveCustomerDetails(customer);
        }
    }

    /**
     * Daily reports are cached as CachedCustomer rows, which loadLocalReports later reads back by
     * day, month and year. Count and target are stored as text via String.valueOf, so 12 becomes
     * "12".
     */
    private final void saveDailySalesReport(DailySalesReport report) {
        CachedCustomer record = new CachedCustomer();
        record.setName(report.getName());
        record.setProduct(report.getProduct());
        record.setCount(String.valueOf(report.getCount()));
        record.setUnit(report.getUnit());
        record.setVariance(report.getVariance());
        record.setRegion(report.getRegion());
        record.setTarget(String.valueOf(report.getTarget()));
        record.setMonth(DateUtils.INSTANCE.getMonth(report.getDate()));
        record.setYear(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.getYear(report.getDate()))));
        // The day is kept only on daily rows, so the presenter can select just today's entries.
        record.setDay(Integer.valueOf(DateUtils.INSTANCE.getDay(report.getDate())));
        record.setAmount(report.getAmount());
        record.setQuantity(report.getQuantity());
        record.setCategory(report.getCategory());
        record.setChannel(report.getChannel());
        record.setStatus(report.getStatus());
        db.save(record);
    }

    /**
     * Monthly rows carry month and year but no day. Target and count are not converted to text
     * here.
     */
    private final void saveMonthlySalesReport(MonthlySalesReport report) {
        CachedMonthlySales record = new CachedMonthlySales();
        record.setName(report.getName());
        record.setProduct(report.getProduct());
        record.setUnit(report.getUnit());
        record.setVariance(report.getVariance());
        record.setRegion(report.getRegion());
        record.setMonth(DateUtils.INSTANCE.getMonth(report.getDate()));
        record.setYear(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.getYear(report.getDate()))));
        record.setQuantity(report.getQuantity());
        record.setTarget(report.getTarget());
        record.setAmount(report.getAmount());
        record.setStatus(report.getStatus());
        record.setCategory(report.getCategory());
        record.setChannel(report.getChannel());
        db.save(record);
    }

    /**
     * Each page is saved before its sessions, so a page row exists even when it has no sessions.
     */
    private final void saveEvents(java.util.List<Event> events) {
        for (Event event : events) {
            CachedPage page = new CachedPage();
            page.setDate(DateUtils.INSTANCE.formatDate(event.getDate()));
            page.setVenue(event.getVenue());
            page.setTitle(event.getTitle());
            page.setId(event.getId());
            db.save(page);
            saveEventItems(event);
        }
    }

    /**
     * Each PoriReport becomes one CachedOrder row, with month and year taken from the report date.
     */
    private final void saveProducts(java.util.List<PoriReport> products) {
        for (PoriReport report : products) {
            CachedOrder record = new CachedOrder();
            record.setAgentName(report.getAgentName());
            record.setAgentCode(report.getAgentCode());
            record.setLocation(report.getLocation());
            record.setProduct(report.getProduct());
            record.setQuantity(report.getQuantity());
            record.setAmount(report.getAmount());
            record.setCommission(report.getCommission());
            record.setTarget(report.getTarget());
            record.setStatus(report.getStatus());
            record.setChannel(report.getChannel());
            record.setMonth(DateUtils.INSTANCE.getMonth(report.getDate()));
            record.setYear(Integer.valueOf(Integer.parseInt(DateUtils.INSTANCE.getYear(report.getDate()))));
            record.setReference(report.getReference());
            record.setRegion(report.getRegion());
            record.setDistrict(report.getDistrict());
            db.save(record);
        }
    }

    @Override
    public void onResponse(Call<DealerResponse> call, Response<DealerResponse> response) {
        // A null response returns without touching the view, so neither content nor an error is
        // shown.
        if(response==null) return;
        if (response.isSuccessful()) {
            // Profile and upcoming events are shown from the response before the cache is cleared,
            // so the screen updates even if a later save throws.
            DealerInfoView view = this.view;
            DealerResponse body = response.body();
            view.showDealerProfile(body != null ? body.getData() != null ? body.getData().getDealer() : null : null);
            DealerInfoView view2 = this.view;
            DealerResponse body2 = response.body();
            view2.showCustomers(body2 != null ? body2.getData() != null ? body2.getData().getUpcomingEvents() : null : null);

            //clear DB and Start saving new data

            this.clearCache();
            //Contacts
            DealerResponse body3 = response.body();
            // The cache was cleared just above, before the first save; moving the clear after any
            // save would delete that save's rows. Each section below re-reads response.body() and
            // null-checks every level. A missing level yields a null dealer, list or balance for
            // the save that follows.
            Dealer dealer = body3 != null ? body3.getData() != null ? body3.getData().getDealer() : null : null;
            DealerResponse body4 = response.body();
            DealerData data4 = body4 != null ? body4.getData() : null;
            Dealer dealer4 = data4 != null ? data4.getDealer() : null;
            java.util.List<Contact> customers = dealer4 != null ? dealer4.getContacts() : null;
            saveDealerProfile(dealer, customers);

            //Targets
            DealerResponse body5 = response.body();
            DealerData data5 = body5 != null ? body5.getData() : null;
            Agi agi5 = data5 != null ? data5.getAgi() : null;
            // Targets, reports and balance all come from the same agi object and are saved
            // together.
            java.util.List<AgiTarget> targets = agi5 != null ? agi5.getTargets() : null;
            DealerResponse body6 = response.body();
            DealerData data6 = body6 != null ? body6.getData() : null;
            Agi agi6 = data6 != null ? data6.getAgi() : null;
            java.util.List<AgiReport> orders = agi6 != null ? agi6.getReports() : null;
            DealerResponse body7 = response.body();
            DealerData data7 = body7 != null ? body7.getData() : null;
            Agi agi7 = data7 != null ? data7.getAgi() : null;
            AgiBalance balance = agi7 != null ? agi7.getBalance() : null;
            saveOrders(targets, orders, balance);

            //Sales Reports
            DealerResponse body8 = response.body();
            DealerData data8 = body8 != null ? body8.getData() : null;
            SalesReport sales8 = data8 != null ? data8.getSales() : null;
            java.util.List<DailySalesReport> daily = sales8 != null ? sales8.getDaily() : null;
            DealerResponse body9 = response.body();
            DealerData data9 = body9 != null ? body9.getData() : null;
            SalesReport sales9 = data9 != null ? data9.getSales() : null;
            java.util.List<MonthlySalesReport> monthly = sales9 != null ? sales9.getMonthly() : null;
            saveSalesRecords(daily, monthly);
            //Products
            DealerResponse body10 = response.body();
            // Save order is dealer, agi, sales, products, events, then news. A throw in one
            // section stops every section after it.
            java.util.List<PoriReport> products = body10 != null ? body10.getData() != null ? body10.getData().getProducts() : null : null;
            saveProducts(products);

            //Events
            DealerResponse body11 = response.body();
            java.util.List<Event> events = body11 != null ? body11.getData() != null ? body11.getData().getEvents() : null : null;
            saveEvents(events);

            DealerResponse body12 = response.body();
            java.util.List<Announcement> stockItems = body12 != null ? body12.getData() != null ? body12.getData().getNews() : null : null;
            saveStockItems(stockItems);

            // showContent is reached only after every save has returned.
            this.view.showContent();
        } else {
            // Non-2xx status: only this fixed message is shown. The cache and the earlier profile
            // are left untouched.
            this.view.showError("Unable to get information at the moment, please try again later");

        }
    }

    @Override
    public void onFailure(Call<DealerResponse> call, Throwable t) {
        DealerInfoView view;
        String message;
        // The connection check picks the message. The throwable's message is logged only when a
        // connection exists, since otherwise the cause is already known.
        if (!NetworkClient.INSTANCE.isNetworkConnected(this.context)) {
            view = this.view;
            message = "There is no network connection...";
        } else {
            Log.d("ReportsDealer", t != null ? t.getMessage() : null);
            view = this.view;
            message = "Unable to get information at the moment, please try again later";
        }
        view.showError(message);
    }
}
