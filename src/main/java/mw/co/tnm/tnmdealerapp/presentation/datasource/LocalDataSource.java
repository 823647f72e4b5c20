package mw.co.tnm.tnmdealerapp.presentation.datasource;

import io.realm.bc;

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
 * Contract for the app's local cache. The save methods are overloads, so the argument's declared
 * type picks which one runs at compile time, not its runtime type.
 */
public interface LocalDataSource {
    void save(ContactRecord contact);

    void save(TimestampRecord timestamp);

    void save(ListingRecord listing);

    void save(CarListing carListing);

    void save(ImageRecord images);

    void save(CarDetails brands);

    void save(CachedPage cachedPage);

    void save(CachedPageDetail cachedPageDetail);

    void save(CachedOrder cachedOrder);

    void save(CachedCustomer cachedCustomer);

    void save(CachedAccount cachedAccount);

    bc<ListingRecord> getListings(int status);

    /**
     * getCustomers and getCustomerPage take identical paging arguments. Nothing here tells them
     * apart, so check the implementation before using one in place of the other.
     */
    bc<CachedCustomer> getCustomers(int pageSize, String sortDir, int currentPage);

    bc<CachedCustomer> getCustomerPage(int pageSize, String sortDir, int currentPage);

    bc<CachedAccount> getAccounts(String sortDir, int currentPage);

    bc<CachedOrder> getOrders(String sortDir, int currentPage);

    ContactRecord getContact(int contactId);

    ContactRecord getLatestContact();

    bc<ListingRecord> getAllListings();

    CarDetails getCarDetails();

    bc<CachedCustomer> getAllCustomers();

    bc<CachedAccount> getAllAccounts();

    bc<CachedOrder> getAllOrders();

    bc<DealerReportCache> getAllReports();

    bc<DealerUpdateCache> getAllUpdates();

    bc<DealerMessageCache> getAllMessages();

    bc<DealerAnnouncementCache> getAllAnnouncements();

    void clear();

    bc<CarListing> getAllCarListings();

    /**
     * Returns a single record, not a result set, like getContact and getLatestContact.
     */
    TimestampRecord getLatestTimestamp();

}
