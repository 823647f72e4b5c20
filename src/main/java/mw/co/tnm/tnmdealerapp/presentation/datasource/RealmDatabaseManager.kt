/*
 * Keeps the app's local cache in Realm. Each save method copies one object into the database
 * inside its own write transaction. Each find method builds a query on the same Realm handle,
 * which is opened when the manager is built and reached through Factory.getInstance. Reads return
 * managed RealmResults or objects tied to that Realm rather than detached copies. Most queries
 * order rows by their timestamp field, newest first, and clearAllTables empties every table the
 * save methods write.
 */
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

class RealmDatabaseManager : LocalDataSource {

    /**
     * Opened once per manager and never replaced. Realm instances are bound to the thread that
     * opened them, so every method here has to run on the thread that made the first getInstance
     * call.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    companion object Factory {
        // Holds the one shared manager; it stays null until getInstance is first called.
        private var instance: RealmDatabaseManager? = null

        // Builds the manager on the first call and hands back that same object on every later
        // call, so all callers share one Realm handle.
        fun getInstance(): RealmDatabaseManager {

            if (instance == null)
                instance = RealmDatabaseManager()

            return instance as RealmDatabaseManager
        }
    }

    /**
     * executeTransaction runs the transaction synchronously. It commits when execute returns and
     * cancels the write if execute throws, so a failed copy leaves the table unchanged. Every save
     * method below follows this same pattern with its own Transaction class.
     */
    override fun saveIncentive(incentiveDB: CachedOrder) {

        realm.executeTransaction(SaveIncentiveTransaction(incentiveDB))
    }

    /**
     * The object travels as a constructor field because Realm.Transaction.execute receives only
     * the Realm.
     */
    private class SaveIncentiveTransaction constructor(private val incentiveDB: CachedOrder) : Realm.Transaction {

        override fun execute(realm: Realm) {
            // copyToRealm stores a managed copy, and the copy it returns is dropped. The caller
            // keeps the unmanaged original, so later edits to that object are not written to the
            // database.
            realm.copyToRealm(incentiveDB)
        }
    }

    override fun saveEvent(eventDB: CachedPage) {

        realm.executeTransaction(SaveEventTransaction(eventDB))
    }

    private class SaveEventTransaction constructor(private val eventDB: CachedPage) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(eventDB)
        }
    }

    override fun saveAgiAnnual(agiAnnualDB: ContactRecord) {

        realm.executeTransaction(SaveAgiAnnualTransaction(agiAnnualDB))
    }

    private class SaveAgiAnnualTransaction constructor(private val agiAnnualDB: ContactRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(agiAnnualDB)
        }
    }

    override fun saveAgiMonthly(agiMonthlyDB: ListingRecord) {

        realm.executeTransaction(SaveAgiMonthlyTransaction(agiMonthlyDB))
    }

    private class SaveAgiMonthlyTransaction constructor(private val agiMonthlyDB: ListingRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(agiMonthlyDB)
        }
    }

    override fun saveDaily(dailyDB: CachedCustomer) {

        realm.executeTransaction(SaveDailyTransaction(dailyDB))
    }

    private class SaveDailyTransaction constructor(private val dailyDB: CachedCustomer) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(dailyDB)
        }
    }

    override fun saveMonthlyPerformance(monthlyPerformanceDB: CachedAccount) {

        realm.executeTransaction(SaveMonthlyPerformanceTransaction(monthlyPerformanceDB))
    }

    private class SaveMonthlyPerformanceTransaction constructor(private val monthlyPerformanceDB: CachedAccount) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(monthlyPerformanceDB)
        }
    }

    override fun saveDealerDetails(dealerDetails: CarDetails) {

        realm.executeTransaction(SaveDealerDetailsTransaction(dealerDetails))
    }

    private class SaveDealerDetailsTransaction constructor(private val dealerDetails: CarDetails) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(dealerDetails)
        }
    }

    override fun saveEventItem(eventItemDB: CachedPageDetail) {

        realm.executeTransaction(SaveEventItemTransaction(eventItemDB))
    }

    private class SaveEventItemTransaction constructor(private val eventItemDB: CachedPageDetail) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(eventItemDB)
        }
    }

    override fun saveAnnouncement(announcement: ImageRecord) {

        realm.executeTransaction(SaveAnnouncementTransaction(announcement))
    }

    private class SaveAnnouncementTransaction constructor(private val announcement: ImageRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(announcement)
        }
    }

    override fun saveBdo(bdo: CarListing) {

        realm.executeTransaction(SaveBdoTransaction(bdo))
    }

    private class SaveBdoTransaction constructor(private val bdo: CarListing) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(bdo)
        }
    }

    /**
     * Nothing in this class deletes single rows, so repeated saves pile up until clearAllTables
     * runs. This is why the find-latest methods pick the row with the largest timestamp.
     */
    override fun saveAgiBal(agiBal: TimestampRecord) {

        realm.executeTransaction(SaveAgiBalTransaction(agiBal))
    }

    private class SaveAgiBalTransaction constructor(private val agiBal: TimestampRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealm(agiBal)
        }
    }

    /**
     * No sort is applied, so unlike the find-all methods the rows are not ordered by timestamp.
     */
    override fun findIncentivesByMonth(month: String?, year: Int): RealmResults<CachedOrder> {

        // A row is returned only when both filters match, its title equals month and its count
        // equals year. With no match the result is empty, not null.
        return realm.where(CachedOrder::class.java)
            .equalTo("title", month).equalTo("count", year).findAll()
    }

    /**
     * Descending timestamp puts the newest row first: rows saved at 3, 7, 5 come back as 7, 5, 3.
     */
    override fun findMonthlyByYear(year: Int): RealmResults<ListingRecord> {
        // Only rows whose position field equals year are kept before sorting.
        return realm.where(ListingRecord::class.java)
            .equalTo("position", year).sort("timestamp", Sort.DESCENDING)
            .findAll()
    }

    /**
     * "Latest" here means the largest timestamp (the newest row saved), not any report date.
     */
    override fun findLatestAgiAnnual(): ContactRecord? {
        return realm.where(ContactRecord::class.java)
            .sort("timestamp", Sort.DESCENDING).findFirst()
    }

    /**
     * From the rows whose rating equals year, returns the one with the largest timestamp, or null
     * when none match. For example, two rows for the year saved at timestamps 4 and 9 give the row
     * saved at 9.
     */
    override fun findAgiAnnualByYear(year: Int): ContactRecord? {

        return realm.where(ContactRecord::class.java)
            .equalTo("rating", year).sort("timestamp", Sort.DESCENDING)
            .findFirst()
    }

    /**
     * An empty table gives an empty result, not null, which holds for every findAll query here.
     */
    override fun findAllMonthly(): RealmResults<ListingRecord> {

        return realm.where(ListingRecord::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    override fun findAllDaily(): RealmResults<CachedCustomer> {

        return realm.where(CachedCustomer::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    /**
     * Keeps rows where age equals day, name equals todayMonth and level equals year.
     * findDailyByMonthAndDay applies these same three filters with its parameters in a different
     * order, so callers must pass arguments by meaning, not by position.
     */
    override fun findDailyByTodayMonth(day: Int, todayMonth: String, year: Int): RealmResults<CachedCustomer> {
        return realm.where(CachedCustomer::class.java)
            .equalTo("age", day).equalTo("name", todayMonth)
            .equalTo("level", year).findAll()
    }

    /**
     * Returns the row with the largest timestamp, or null when the table is empty.
     */
    override fun findLatestAgiBal(): TimestampRecord? {
        return realm.where(TimestampRecord::class.java)
            .sort("timestamp", Sort.DESCENDING).findFirst()
    }

    override fun findAllMonthlyPerformance(): RealmResults<CachedAccount> {

        return realm.where(CachedAccount::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    override fun findAllIncentives(): RealmResults<CachedOrder> {

        return realm.where(CachedOrder::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    /**
     * Filters name by month and level by year. No sort is applied, so the row order is whatever
     * Realm returns.
     */
    override fun findMonthlyPerformanceByMonth(month: String?, year: Int): RealmResults<CachedAccount> {

        return realm.where(CachedAccount::class.java)
            .equalTo("name", month).equalTo("level", year).findAll()
    }

    override fun findDailyByMonthAndDay(year: Int, month: String, day: Int): RealmResults<CachedCustomer> {

        return realm.where(CachedCustomer::class.java)
            .equalTo("age", day).equalTo("name", month)
            .equalTo("level", year).findAll()

    }

    /**
     * No save method in this class writes this type or the other three dealer cache types read
     * below. Their rows are only read here, newest first.
     */
    override fun findAllPompoPompo(): RealmResults<DealerReportCache> {

        return realm.where(DealerReportCache::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    override fun findAllStarterPack(): RealmResults<DealerUpdateCache> {

        return realm.where(DealerUpdateCache::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    override fun findAllSimCards(): RealmResults<DealerMessageCache> {

        return realm.where(DealerMessageCache::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    override fun findAllVouchers(): RealmResults<DealerAnnouncementCache> {

        return realm.where(DealerAnnouncementCache::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }

    /**
     * Dealer details accumulate with each save. This returns the one with the largest timestamp,
     * or null if none has been saved since the last clearAllTables.
     */
    override fun findDealerDetails(): CarDetails? {

        return realm.where(CarDetails::class.java)
            .sort("timestamp", Sort.DESCENDING).findFirst()
    }

    /**
     * Runs eleven separate transactions, one per type written by the save methods, so each delete
     * commits on its own. If one throws, the tables cleared before it stay empty and the rest keep
     * their rows. The four dealer cache types read above are not deleted here.
     */
    override fun clearAllTables() {

        realm.executeTransaction(ClearIncentiveDBs)
        realm.executeTransaction(ClearEventDBs)
        realm.executeTransaction(ClearAgiAnnualDBs)
        realm.executeTransaction(ClearAgiMonthlyDBs)
        realm.executeTransaction(ClearDailyDBs)
        realm.executeTransaction(ClearMonthlyPerformanceDBs)
        realm.executeTransaction(ClearDealerDetailsDBs)
        realm.executeTransaction(ClearEventItemDBs)
        realm.executeTransaction(ClearAnnouncementDBs)
        realm.executeTransaction(ClearBdoDBs)
        realm.executeTransaction(ClearAgiBalDBs)
    }


    /**
     * These transactions hold no state, so each is a single object that clearAllTables reuses on
     * every call. realm.delete removes every row of the given class.
     */
    private object ClearIncentiveDBs : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.delete(CachedOrder::class.java)
        }
    }

    private object ClearEventDBs : Realm.Transaction {

        override fun execute(realm: Realm) {

            realm.delete(CachedPage::class.java)
        }
    }

    private object ClearAgiAnnualDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(ContactRecord::class.java)
        }
    }

    private object ClearAgiMonthlyDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(ListingRecord::class.java)
        }
    }

    private object ClearDailyDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(CachedCustomer::class.java)
        }
    }

    private object ClearMonthlyPerformanceDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(CachedAccount::class.java)
        }
    }

    private object ClearDealerDetailsDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(CarDetails::class.java)
        }
    }

    private object ClearEventItemDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(CachedPageDetail::class.java)
        }
    }

    private object ClearBdoDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(CarListing::class.java)
        }
    }

    private object ClearAnnouncementDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(ImageRecord::class.java)
        }
    }

    private object ClearAgiBalDBs : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.delete(TimestampRecord::class.java)
        }
    }

    /**
     * Returns every saved row of this type, newest timestamp first.
     */
    override fun findAllBdo(): RealmResults<CarListing> {

        return realm.where(CarListing::class.java)
            .sort("timestamp", Sort.DESCENDING).findAll()
    }
}
