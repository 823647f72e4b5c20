/*
 * Drives the price list screen after sign-in against the test server. The first test flattens the
 * list's view holders into text rows, with a header marked by # and each item as five fields, and
 * compares them in order with the expected categories. It then checks the screen closed while
 * loading. The second test makes the session unknown to the server, then removes both the network
 * and the server. Each time it expects a Snackbar message and no adapter. snackbarText() reads
 * that message.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist.PriceHeaderViewHolder;
import mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist.StickyItemViewHolder;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList.PriceListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PriceListTest extends DealerApiTestCase {

    /**
     * A dealer opens the price list from the main screen: each category is a header over its priced items. Closed while
     * loading, the screen takes its dialog.
     */
    @Test
    public void pricesShowInSections() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        click(main, R.id.priceListBtn);
        PriceListActivity prices = next(main, PriceListActivity.class);
        RecyclerView list = prices.findViewById(R.id.priceListVh);
        // The adapter is set only once prices arrive, so its presence signals that loading
        // finished.
        await("prices", () -> list.getAdapter() != null);

        List<String> rows = new ArrayList<>();
        // Holders come in list order, so each header is followed by the items of its category.
        for (RecyclerView.ViewHolder row : EventsTest.rows(list)) {
            if (row instanceof PriceHeaderViewHolder) {
                rows.add("# " + ((PriceHeaderViewHolder) row).getPriceHeaderTv().getText());
            } else {
                StickyItemViewHolder item = (StickyItemViewHolder) row;
                // An item row joins the item, quantity, dealer, wholesale and recommended texts
                // with single spaces, as in "Standard SIM 10 4500 4750 5000".
                rows.add(item.getItemTv().getText() + " " + item.getQtyTv().getText() + " " + item.getDealerTv().getText()
                        + " " + item.getWholesaleTv().getText() + " " + item.getRecommendedTv().getText());
            }
        }
        assertEquals(List.of("# Vouchers", "MK 100 voucher 100 9400 9600 10000", "MK 500 voucher 50 23500 24000 25000",
                "# SIM Cards", "Standard SIM 10 4500 4750 5000", "4G SIM 10 7200 7600 8000",
                "# Starter Packs", "Prepaid starter pack 20 14000 15000 16000", "Data starter pack 20 18000 19000 20000",
                "# Pompo Pompo", "Pompo Pompo 250 40 9500 9750 10000", "Pompo Pompo 1000 10 9500 9750 10000"), rows);
        // The loading dialog must be gone once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        closeWhileLoading(PriceListActivity.class);
    }

    /**
     * The server refuses a session it no longer knows (401): the generic message. With no network and the server
     * unreachable, the cached price tables are read and the no-network message shows; the loading dialog closes.
     */
    @Test
    public void serverErrorAndNoNetworkShowMessages() throws Exception {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        // The main screen's own loading is awaited first so that only the price request meets the
        // restarted server.
        await("main screen loaded", () -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        freshServer();
        click(main, R.id.priceListBtn);
        PriceListActivity refused = next(main, PriceListActivity.class);
        await("error message", () -> snackbarText(refused) != null);
        assertEquals("Unable to get prices at the moment, please try again later", snackbarText(refused));
        // On refusal no adapter is set, so no rows show.
        assertNull(((RecyclerView) refused.findViewById(R.id.priceListVh)).getAdapter());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and then stopping the server makes the next screen take its
        // offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        server.stop();
        click(main, R.id.priceListBtn);
        PriceListActivity offline = next(main, PriceListActivity.class);
        // This is read before any waiting: the loading dialog is already not showing right after
        // the offline screen starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        await("no-network message", () -> snackbarText(offline) != null);
        assertEquals("No internet connection...", snackbarText(offline));
        assertNull(((RecyclerView) offline.findViewById(R.id.priceListVh)).getAdapter());
    }

    /** The text of the Snackbar shown on the activity, or null while none shows. */
    static String snackbarText(Activity activity) {
        // Looks through the whole window for the Material Snackbar's text view; finding none means
        // no Snackbar is attached.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null ? text.getText().toString() : null;
    }
}
