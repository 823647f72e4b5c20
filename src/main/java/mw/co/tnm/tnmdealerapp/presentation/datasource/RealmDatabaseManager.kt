package mw.co.tnm.tnmdealerapp.presentation.datasource

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import mw.co.tnm.tnmdealerapp.data.db.CarDetails
import mw.co.tnm.tnmdealerapp.data.db.CarListing
import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord
import mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord
import mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPage
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerAnnouncementCache
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerMessageCache
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerReportCache
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerUpdateCache

class RealmDatabaseManager : DatabaseManager {

    /**
     * realm is opened once, when the manager is built, and every call reuses it. Realm instances
     * are confined to the thread that opened them, so every method here must run on the thread
     * that first called getInstance.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    companion object Factory {
        private var instance: RealmDatabaseManager? = null

        // Lazily builds the single shared manager on the first call. Later calls return the same
        // object and therefore the same realm.
        fun getInstance(): RealmDatabaseManager {

            if (instance == null)
                instance = RealmDatabaseManager()

            // The cast cannot fail because instance was assigned just above when it was null.
            return instance as RealmDatabaseManager
        }
    }

    override fun saveIncentive(incentiveDB: CachedOrder) {

        realm.a(SaveIncentiveTransaction(incentiveDB))
    }

    /**
     * The class is nested, not inner, so it holds only the record and no reference to the manager.
     * The other Save*Transaction classes follow the same pattern.
     */
    private class SaveIncentiveTransaction constructor(private val incentiveDB: CachedOrder) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(incentiveDB)
        }
    }

    override fun saveEvent(eventDB: CachedPage) {

        realm.a(SaveEventTransaction(eventDB))
    }

    private class SaveEventTransaction constructor(private val eventDB: CachedPage) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(eventDB)
        }
    }

    override fun saveAgiAnnual(agiAnnualDB: ContactRecord) {

        realm.a(SaveAgiAnnualTransaction(agiAnnualDB))
    }

    private class SaveAgiAnnualTransaction constructor(private val agiAnnualDB: ContactRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(agiAnnualDB)
        }
    }

    override fun saveAgiMonthly(agiMonthlyDB: ListingRecord) {

        realm.a(SaveAgiMonthlyTransaction(agiMonthlyDB))
    }

    private class SaveAgiMonthlyTransaction constructor(private val agiMonthlyDB: ListingRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(agiMonthlyDB)
        }
    }

    override fun saveDaily(dailyDB: CachedCustomer) {

        realm.a(SaveDailyTransaction(dailyDB))
    }

    private class SaveDailyTransaction constructor(private val dailyDB: CachedCustomer) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(dailyDB)
        }
    }

    override fun saveMonthlyPerformance(monthlyPerformanceDB: CachedAccount) {

        realm.a(SaveMonthlyPerformanceTransaction(monthlyPerformanceDB))
    }

    private class SaveMonthlyPerformanceTransaction constructor(private val monthlyPerformanceDB: CachedAccount) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(monthlyPerformanceDB)
        }
    }

    override fun saveDealerDetails(dealerDetails: CarDetails) {

        realm.a(SaveDealerDetailsTransaction(dealerDetails))
    }

    private class SaveDealerDetailsTransaction constructor(private val dealerDetails: CarDetails) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(dealerDetails)
        }
    }

    override fun saveEventItem(eventItemDB: CachedPageDetail) {

        realm.a(SaveEventItemTransaction(eventItemDB))
    }

    private class SaveEventItemTransaction constructor(private val eventItemDB: CachedPageDetail) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(eventItemDB)
        }
    }

    override fun saveAnnouncement(announcement: ImageRecord) {

        realm.a(SaveAnnouncementTransaction(announcement))
    }

    private class SaveAnnouncementTransaction constructor(private val announcement: ImageRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(announcement)
        }
    }

    override fun saveBdo(bdo: CarListing) {

        realm.a(SaveBdoTransaction(bdo))
    }

    private class SaveBdoTransaction constructor(private val bdo: CarListing) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(bdo)
        }
    }

    override fun saveAgiBal(agiBal: TimestampRecord) {

        realm.a(SaveAgiBalTransaction(agiBal))
    }

    private class SaveAgiBalTransaction constructor(private val agiBal: TimestampRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(agiBal)
        }
    }

    /**
     * No sort is applied, so unlike the find-all methods the rows are not ordered by id.
     */
    override fun findIncentivesByMonth(month: String?, year: Int): RealmResults<CachedOrder> {

        return realm.where(CachedOrder::class.java)
            .a("month", month).a("year", year).findAll()
    }

    /**
     * Descending id puts the highest id first, so ids 3, 7, 5 come back as 7, 5, 3.
     */
    override fun findMonthlyByYear(year: Int): RealmResults<ListingRecord> {
        return realm.where(ListingRecord::class.java)
            .a("year", year).sort("id", Sort.DESCENDING)
            .findAll()
    }

    /**
     * "Latest" here means the largest id, not any date field.
     */
    override fun findLatestAgiAnnual(): ContactRecord? {
        return realm.where(ContactRecord::class.java)
            .sort("id", Sort.DESCENDING).b()
    }

    override fun findAgiAnnualByYear(year: Int): ContactRecord? {

        return realm.where(ContactRecord::class.java)
            .a("year", year).sort("id", Sort.DESCENDING)
            .b()
    }

    /**
     * RealmResults are live views on this realm. The list can change after it is returned and may
     * only be read on this realm's thread.
     */
    override fun findAllMonthly(): RealmResults<ListingRecord> {

        return realm.where(ListingRecord::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findAllDaily(): RealmResults<CachedCustomer> {

        return realm.where(CachedCustomer::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    /**
     * This uses the same filter as findDailyByMonthAndDay but takes day first, while that method
     * takes year first.
     */
    override fun findDailyByTodayMonth(day: Int, todayMonth: String, year: Int): RealmResults<CachedCustomer> {
        return realm.where(CachedCustomer::class.java)
            .a("day", day).a("month", todayMonth)
            .a("year", year).findAll()
    }

    override fun findLatestAgiBal(): TimestampRecord? {
        return realm.where(TimestampRecord::class.java)
            .sort("id", Sort.DESCENDING).b()
    }

    override fun findAllMonthlyPerformance(): RealmResults<CachedAccount> {

        return realm.where(CachedAccount::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findAllIncentives(): RealmResults<CachedOrder> {

        return realm.where(CachedOrder::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findMonthlyPerformanceByMonth(month: String?, year: Int): RealmResults<CachedAccount> {

        return realm.where(CachedAccount::class.java)
            .a("month", month).a("year", year).findAll()
    }

    /**
     * The parameters come in the order year, month, day. Day and year are both Int, so passing
     * them swapped still compiles but matches different rows: (5, "May", 2023) filters day 2023,
     * year 5.
     */
    override fun findDailyByMonthAndDay(year: Int, month: String, day: Int): RealmResults<CachedCustomer> {

        return realm.where(CachedCustomer::class.java)
            .a("day", day).a("month", month)
            .a("year", year).findAll()

    }

    override fun findAllPompoPompo(): RealmResults<DealerReportCache> {

        return realm.where(DealerReportCache::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findAllStarterPack(): RealmResults<DealerUpdateCache> {

        return realm.where(DealerUpdateCache::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findAllSimCards(): RealmResults<DealerMessageCache> {

        return realm.where(DealerMessageCache::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findAllVouchers(): RealmResults<DealerAnnouncementCache> {

        return realm.where(DealerAnnouncementCache::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }

    override fun findDealerDetails(): CarDetails? {

        return realm.where(CarDetails::class.java)
            .sort("id", Sort.DESCENDING).b()
    }

    /**
     * Each table has its own Transaction object and its own call, in the order listed. The eleven
     * classes are the ones the save methods write. DealerReportCache, DealerUpdateCache,
     * DealerMessageCache and DealerAnnouncementCache, read by the findAll methods below, are not
     * touched here.
     */
    override fun clearAllTables() {

        realm.a(ClearIncentiveDBs)
        realm.a(ClearEventDBs)
        realm.a(ClearAgiAnnualDBs)
        realm.a(ClearAgiMonthlyDBs)
        realm.a(ClearDailyDBs)
        realm.a(ClearMonthlyPerformanceDBs)
        realm.a(ClearDealerDetailsDBs)
        realm.a(ClearEventItemDBs)
        realm.a(ClearAnnouncementDBs)
        realm.a(ClearBdoDBs)
        realm.a(ClearAgiBalDBs)
    }


    /**
     * Clearing needs no input, so a stateless object is enough and one instance serves every call.
     */
    private object ClearIncentiveDBs : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.b(CachedOrder::class.java)
        }
    }

    private object ClearEventDBs : Realm.Transaction {

        override fun execute(realm: Realm) {

            realm.b(CachedPage::class.java)
        }
    }

    private object ClearAgiAnnualDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(ContactRecord::class.java)
        }
    }

    private object ClearAgiMonthlyDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(ListingRecord::class.java)
        }
    }

    private object ClearDailyDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(CachedCustomer::class.java)
        }
    }

    private object ClearMonthlyPerformanceDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(CachedAccount::class.java)
        }
    }

    private object ClearDealerDetailsDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(CarDetails::class.java)
        }
    }

    private object ClearEventItemDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(CachedPageDetail::class.java)
        }
    }

    private object ClearBdoDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(CarListing::class.java)
        }
    }

    private object ClearAnnouncementDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(ImageRecord::class.java)
        }
    }

    private object ClearAgiBalDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.b(TimestampRecord::class.java)
        }
    }

    override fun findAllBdo(): RealmResults<CarListing> {

        return realm.where(CarListing::class.java)
            .sort("id", Sort.DESCENDING).findAll()
    }
}
