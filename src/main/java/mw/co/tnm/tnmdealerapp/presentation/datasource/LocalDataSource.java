package mw.co.tnm.tnmdealerapp.presentation.datasource;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord;
import mw.co.tnm.tnmdealerapp.data.db.CarListing;
import mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord;
import mw.co.tnm.tnmdealerapp.data.db.CarDetails;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPage;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail;
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerReportCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerUpdateCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerMessageCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerAnnouncementCache;

/**
 * Contract for the app's local cache. The announcement, event and event-item tables are only saved,
 * and the four price tables are only read; the other tables have both saves and finders.
 */
public interface LocalDataSource {
    void saveAgiAnnual(ContactRecord agiAnnualDB);

    void saveAgiBal(TimestampRecord agiBal);

    void saveAgiMonthly(ListingRecord agiMonthlyDB);

    void saveBdo(CarListing bdo);

    void saveAnnouncement(ImageRecord announcement);

    void saveDealerDetails(CarDetails dealerDetails);

    void saveEvent(CachedPage eventDB);

    void saveEventItem(CachedPageDetail eventItemDB);

    void saveIncentive(CachedOrder incentiveDB);

    void saveDaily(CachedCustomer dailyDB);

    void saveMonthlyPerformance(CachedAccount monthlyPerformanceDB);

    RealmResults<ListingRecord> findMonthlyByYear(int year);

    /**
     * findDailyByTodayMonth and findDailyByMonthAndDay filter alike; the first takes the day first,
     * the second the year first.
     */
    RealmResults<CachedCustomer> findDailyByTodayMonth(int day, String todayMonth, int year);

    RealmResults<CachedCustomer> findDailyByMonthAndDay(int year, String month, int day);

    RealmResults<CachedAccount> findMonthlyPerformanceByMonth(String month, int year);

    RealmResults<CachedOrder> findIncentivesByMonth(String month, int year);

    ContactRecord findAgiAnnualByYear(int year);

    ContactRecord findLatestAgiAnnual();

    RealmResults<ListingRecord> findAllMonthly();

    CarDetails findDealerDetails();

    RealmResults<CachedCustomer> findAllDaily();

    RealmResults<CachedAccount> findAllMonthlyPerformance();

    RealmResults<CachedOrder> findAllIncentives();

    RealmResults<DealerReportCache> findAllPompoPompo();

    RealmResults<DealerUpdateCache> findAllStarterPack();

    RealmResults<DealerMessageCache> findAllSimCards();

    RealmResults<DealerAnnouncementCache> findAllVouchers();

    void clearAllTables();

    RealmResults<CarListing> findAllBdo();

    /**
     * Returns a single record, not a result set, like findAgiAnnualByYear and findLatestAgiAnnual.
     */
    TimestampRecord findLatestAgiBal();

}
