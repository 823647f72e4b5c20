/*
 * Fills the cache twice, first with one dealer and then with another, and reads every section back
 * through the LocalDataSource finders or straight from Realm. A row left over from the first
 * dealer would change a count or a value. The second test breaks the dealer request three ways,
 * through an unknown id, a stopped server and no network, and checks that each shows its message
 * while the cache keeps the earlier load. The values and rows helpers turn getters into plain
 * lists, so a whole row compares in one assertion.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import mw.co.tnm.tnmdealerapp.data.db.CarDetails;
import mw.co.tnm.tnmdealerapp.data.db.CarListing;
import mw.co.tnm.tnmdealerapp.data.db.media.ImageRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPage;
import mw.co.tnm.tnmdealerapp.data.model.page.CachedPageDetail;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen runs the dealer response through DealerInfoCallback into the cache the other screens read. */
public class CacheTest extends DealerApiTestCase {

    /**
     * Applies the getters in the order they are passed in, and a getter that returns null puts
     * null in the list.
     */
    @SafeVarargs
    static <T> List<Object> values(T row, Function<T, ?>... getters) {
        List<Object> values = new ArrayList<>();
        for (Function<T, ?> getter : getters) {
            values.add(getter.apply(row));
        }
        return values;
    }

    /**
     * Makes one list per row, in the rows' own order, and an empty input gives an empty list.
     */
    @SafeVarargs
    static <T> List<List<Object>> rows(List<T> rows, Function<T, ?>... getters) {
        List<List<Object>> values = new ArrayList<>();
        for (T row : rows) {
            values.add(values(row, getters));
        }
        return values;
    }

    @Test
    public void dealerResponseReplacesTheCacheWithEverySection() {
        // Another dealer's data first: the second response must replace it, not mix with it.
        signIn("D1002", "dealer102", MainActivity.class);
        // The cache is written after the response arrives, so the test waits until the first
        // dealer's details exist before the second load.
        await("D1002 cached", () -> db().findDealerDetails() != null);
        // Loads the main screen again for the dealer the assertions expect, D1001.
        MainActivityTest.cachedMain();
        LocalDataSource db = db();

        // The details row holds only the second dealer's values, compared field by field in getter
        // order.
        CarDetails dealer = db.findDealerDetails();
        assertEquals(Arrays.asList("D1001", "Chikondi Trading", "Chikondi Phiri", "chikondi@dealers.example",
                "+265888100101", "Gold", "2019-03-01 00:00:00", "Southern", "Limbe", "Blantyre"),
                values(dealer, CarDetails::getBrand, CarDetails::getTitle, CarDetails::getModel, CarDetails::getBody,
                        CarDetails::getTrim, CarDetails::getColor, CarDetails::getEngine, CarDetails::getFuelType,
                        CarDetails::getDrive, CarDetails::getGearbox));
        List<List<Object>> bdos = rows(db.findAllBdo(), CarListing::getMake, CarListing::getGearbox);
        // Two rows are checked with contains because the order they come back in is not asserted.
        assertEquals(2, bdos.size());
        assertTrue(bdos.contains(Arrays.asList("Mphatso Banda", "+265888200201")));
        assertTrue(bdos.contains(Arrays.asList("Tiyamike Mwale", "+265888200202")));

        // AGI: the screen opens on the newest target and the balance, and searches a year.
        assertEquals(Arrays.asList("12000", "36000000"),
                values(db.findLatestAgiAnnual(), ContactRecord::getName, ContactRecord::getPhone));
        assertEquals(Arrays.asList("10000", "30000000"),
                values(db.findAgiAnnualByYear(2025), ContactRecord::getName, ContactRecord::getPhone));
        // The balance is a separate record, read the same way.
        assertEquals(Arrays.asList("900", "2650000"),
                values(db.findLatestAgiBal(), TimestampRecord::getTitle, TimestampRecord::getSummary));
        assertEquals(4, db.findAllMonthly().size());
        assertEquals(Arrays.asList(Arrays.asList("Dec", 2025, "850", "2600000", "9900", "29800000")),
                rows(db.findMonthlyByYear(2025), ListingRecord::getLabel, ListingRecord::getPosition,
                        ListingRecord::getUrl, ListingRecord::getThumbnail, ListingRecord::getDescription,
                        ListingRecord::getCaption));
        // Three rows in the later year plus the one row of the earlier year make the four monthly
        // rows counted above.
        assertEquals(3, db.findMonthlyByYear(2026).size());

        // Daily performance: the date picker's year, short month name and day.
        assertEquals(5, db.findAllDaily().size());
        // One of the five daily rows matches the year, month name and day.
        assertEquals(Arrays.asList(Arrays.asList("Dec", 14, "33", "4005", "1352000", "1298000", "37", "35", "2", "2",
                        "4210", "0.05", "6", "700000")),
                rows(db.findDailyByMonthAndDay(2026, "Dec", 14), CachedCustomer::getName, CachedCustomer::getAge,
                        CachedCustomer::getEmail, CachedCustomer::getPhone, CachedCustomer::getAddress,
                        CachedCustomer::getMobile, CachedCustomer::getCity, CachedCustomer::n, CachedCustomer::getZip,
                        CachedCustomer::r, CachedCustomer::getNotes, CachedCustomer::getCountry, CachedCustomer::j,
                        CachedCustomer::getWebsite));

        // Monthly performance and incentives: the month picker's short month name and year.
        assertEquals(3, db.findAllMonthlyPerformance().size());
        // The month lookup takes the month name first and the year second, the reverse of the
        // daily lookup's order.
        assertEquals(Arrays.asList(Arrays.asList("Nov", "950", "3915", "81", "1.97", "1005", "151", "38400000",
                        "4120", "19600000", "1410000", "22800000")),
                rows(db.findMonthlyPerformanceByMonth("Nov", 2026), CachedAccount::getName, CachedAccount::getEmail,
                        CachedAccount::getPhone, CachedAccount::getZip, CachedAccount::getCountry, CachedAccount::getCity,
                        CachedAccount::getRegion, CachedAccount::getAddress, CachedAccount::getNotes,
                        CachedAccount::getWebsite, CachedAccount::getMobile, CachedAccount::getFax));
        // Two incentive months are cached, and the lookup returns the single row for that month.
        assertEquals(2, db.findAllIncentives().size());
        assertEquals(Arrays.asList(Arrays.asList("Oct", "120000", "45250", "98000", "14000", "96000", "21000", "188000",
                        "582250", "430000", "152250")),
                rows(db.findIncentivesByMonth("Oct", 2026), CachedOrder::getTitle, CachedOrder::getSummary,
                        CachedOrder::getAuthor, CachedOrder::getStreet, CachedOrder::getDate, CachedOrder::getCity,
                        CachedOrder::getRegion, CachedOrder::getSource, CachedOrder::getZip, CachedOrder::getCode,
                        CachedOrder::getComment));

        // Events with their sessions, and announcements, have no finder: read the store itself.
        Realm realm = Realm.getDefaultInstance();
        // Queried with findAll, so each count covers every stored row of that class.
        List<List<Object>> events = rows(realm.where(CachedPage.class).findAll(), CachedPage::c, CachedPage::e,
                CachedPage::f);
        assertEquals(3, events.size());
        assertTrue(events.contains(Arrays.asList("Q1 Sales Kick-off", "Growing together in 2027", 1)));
        List<List<Object>> sessions = rows(realm.where(CachedPageDetail.class).findAll(), CachedPageDetail::c,
                CachedPageDetail::d, CachedPageDetail::f);
        assertEquals(9, sessions.size());
        assertTrue(sessions.contains(Arrays.asList(2, "Awards ceremony", "Head of Sales")));
        List<List<Object>> news = rows(realm.where(ImageRecord.class).findAll(), ImageRecord::c, ImageRecord::i,
                ImageRecord::h);
        assertEquals(3, news.size());
        // Announcements are matched on three fields as a list, without relying on order.
        assertTrue(news.contains(Arrays.asList("Portal maintenance", "Nov", 2026)));
    }

    @Test
    public void failedDealerRequestLeavesTheCacheAsItWas() {
        // Fills the cache first, so each failure below has something to keep.
        MainActivityTest.cachedMain();

        // A dealer id the server does not know (404), then no server at all.
        DealerApp.getStorage().putInt("DEALER_ID", 999);
        // The server answers but refuses the id, and the generic error appears.
        assertShowsErrorAndKeepsCache("Unable to get information at the moment, please try again later");
        // With the server stopped the request fails outright, yet the message stays the same while
        // the device still reports a network.
        server.stop();
        assertShowsErrorAndKeepsCache("Unable to get information at the moment, please try again later");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network switches the message to the no-network text.
        shadowOf(network).setActiveNetworkInfo(null);
        assertShowsErrorAndKeepsCache("There is no network connection...");
    }

    static void assertShowsErrorAndKeepsCache(String error) {
        // Builds a fresh screen on each call, so each run makes its own request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both showError and showContent hide the progress bar, so its disappearance marks that
        // the request has finished.
        await("error", () -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        TextView snackbar = main.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(error, snackbar.getText().toString());
        // The dealer name stays empty, so nothing from a failed load was shown.
        assertEquals("", MainActivityTest.text(main, R.id.dealerNameTv));
        // The counts match what the first test reads after a full load.
        assertEquals("D1001", db().findDealerDetails().getBrand());
        assertEquals(2, db().findAllBdo().size());
        assertEquals(5, db().findAllDaily().size());
        assertEquals(2, db().findAllIncentives().size());
    }

    static LocalDataSource db() {
        return RealmDatabaseManager.Factory.getInstance();
    }
}
