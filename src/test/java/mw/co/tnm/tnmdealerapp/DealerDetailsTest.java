/*
 * Checks the dealer details screen in two states. Built directly, before anything is cached, it
 * shows the no-BDO label and an empty dealer code. Opened from a main screen that has loaded and
 * cached dealer D1001, its ten profile fields and two BDO rows must match the seed. Rows are read
 * through MainActivityTest.rows, so each row is the list of texts its views show.
 */
package mw.co.tnm.tnmdealerapp;

import static mw.co.tnm.tnmdealerapp.MainActivityTest.cachedMain;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.open;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.rows;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealerDetails.DealerDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DealerDetailsTest extends DealerApiTestCase {

    @Test
    public void showsTheCachedDealerAndItsBdos() {
        // Before the main screen has cached anything there is no dealer and no BDO.
        DealerDetailsActivity empty = Robolectric.buildActivity(DealerDetailsActivity.class).setup().get();
        assertTrue(empty.findViewById(R.id.bdosLbl).isShown());
        assertEquals("", text(empty, R.id.dealerCode));

        // cachedMain waits until the main screen shows the business name, so the cache is filled
        // before this screen is created and reads it.
        DealerDetailsActivity screen = open(cachedMain(), R.id.dealerDetailsBtn, DealerDetailsActivity.class);
        // ids and expected are parallel arrays: position i of one is compared with position i of
        // the other, so a new field must be added to both at the same index.
        int[] ids = {R.id.dealerCode, R.id.dealerBusinessName, R.id.contactPerson, R.id.dealerEmail, R.id.dealerPhone,
                R.id.dealerSegment, R.id.recruitmentDate, R.id.tradingRegion, R.id.tradingArea, R.id.tradingDistrict};
        List<String> expected = Arrays.asList("D1001", "Chikondi Trading", "Chikondi Phiri", "chikondi@dealers.example",
                "+265888100101", "Gold", "2019-03-01 00:00:00", "Southern", "Limbe", "Blantyre");
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected.get(i), text(screen, ids[i]));
        }
        List<List<String>> bdos = rows(screen.<RecyclerView>findViewById(R.id.bdosRv));
        assertEquals(2, bdos.size());
        // contains is used instead of index checks, so the two BDOs may come back in either order.
        assertTrue(bdos.toString(), bdos.contains(Arrays.asList("Mphatso Banda", "+265888200201")));
        assertTrue(bdos.toString(), bdos.contains(Arrays.asList("Tiyamike Mwale", "+265888200202")));
        // With BDOs present the empty label must be hidden, the reverse of the first screen's
        // state.
        assertFalse(screen.findViewById(R.id.bdosLbl).isShown());
    }
}
