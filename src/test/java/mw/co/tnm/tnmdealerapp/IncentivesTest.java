/*
 * Checks the incentives screen built both before and after the main screen has cached the dealer's
 * data, then the month search behind its date button. Each row is compared as the ordered list of
 * its visible texts, here a month label followed by ten amounts. Both screens read one cache, so
 * the screen built while it was empty still finds October once the cache has been filled.
 */
package mw.co.tnm.tnmdealerapp;

import static mw.co.tnm.tnmdealerapp.MainActivityTest.cachedMain;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.dialogMessage;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.open;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.pickMonth;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.press;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives.IncentivesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class IncentivesTest extends DealerApiTestCase {

    @Test
    public void showsCachedIncentivesAndSearchesAMonth() {
        IncentivesActivity empty = Robolectric.buildActivity(IncentivesActivity.class).setup().get();
        // Built directly, before any sign-in, this screen has an empty cache, so the empty label
        // shows.
        assertTrue(empty.findViewById(R.id.incentiveNull).isShown());

        IncentivesActivity screen = open(cachedMain(), R.id.incentivesBtn, IncentivesActivity.class);
        RecyclerView list = screen.findViewById(R.id.incentivesRv);
        assertFalse(screen.findViewById(R.id.incentiveNull).isShown());
        List<String> october = Arrays.asList("Oct", "96000", "21000", "45250", "14000", "98000", "120000", "188000",
                "430000", "152250", "582250");
        List<List<String>> rows = rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.contains(october));

        // The screen opened before the cache filled: a month found there hides its empty label
        empty.findViewById(R.id.fabDate).performClick();
        // pickMonth takes a zero-based month, so 9 with 2026 selects October 2026, the month of
        // one seeded row.
        pickMonth(9, 2026);
        assertFalse(empty.findViewById(R.id.incentiveNull).isShown());

        // The month picker: a month with incentives (month 9 = October)
        screen.findViewById(R.id.fabDate).performClick();
        pickMonth(9, 2026);
        // A matching month opens no alert, so dialogMessage returns null.
        assertNull(dialogMessage());
        assertEquals(Arrays.asList(october), rows(list));

        // ... and one without: a dialog over an empty list; its Ok shows every cached incentive again
        screen.findViewById(R.id.fabDate).performClick();
        // January 2000 has no seeded incentives, so the search finds nothing.
        pickMonth(0, 2000);
        assertEquals("No incentives found matching your search", dialogMessage());
        assertEquals(0, rows(list).size());
        // BUTTON_NEGATIVE is the dialog's Ok here; pressing it restores the full cached list of
        // two rows.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(list).size());
    }
}
