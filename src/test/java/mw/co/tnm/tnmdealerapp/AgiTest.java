/*
 * Checks the AGI screen against the cache that MainActivityTest.cachedMain fills: the latest
 * annual target and balance, the monthly list, and the year search with its empty-result dialog.
 * It also shows that a screen opened before the cache filled finds data once the cache exists.
 */
package mw.co.tnm.tnmdealerapp;

import static mw.co.tnm.tnmdealerapp.MainActivityTest.cachedMain;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.dialogMessage;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.open;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.pickMonth;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.press;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.rows;
import static mw.co.tnm.tnmdealerapp.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.agi.AGIActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AgiTest extends DealerApiTestCase {

    @Test
    public void showsCachedAgiAndSearchesAYear() {
        // Built directly with no cache yet, so the screen shows its empty label.
        AGIActivity empty = Robolectric.buildActivity(AGIActivity.class).setup().get();
        assertTrue(empty.findViewById(R.id.agiNull).isShown());

        // Opened through the main screen's AGI button after the cache is filled.
        AGIActivity screen = open(cachedMain(), R.id.agiBtn, AGIActivity.class);
        RecyclerView list = screen.findViewById(R.id.performanceAGIRv);
        assertFalse(screen.findViewById(R.id.agiNull).isShown());
        assertEquals(Arrays.asList("12000", "36000000", "900", "2650000"), Arrays.asList(text(screen, R.id.annualConnectionsTv),
                text(screen, R.id.annualRevenueTv), text(screen, R.id.connectionsBalanceTv), text(screen, R.id.revenueBalanceTv)));
        List<List<String>> rows = rows(list);
        // Four monthly rows are in the cache, across both years.
        assertEquals(4, rows.size());
        // Rows compare as lists of their shown texts, in view order.
        assertTrue(rows.toString(), rows.contains(Arrays.asList("Oct", "2026", "1010", "3050000", "9600", "28900000")));

        // The screen opened before the cache filled: a year found there hides its empty label
        empty.findViewById(R.id.fabDate).performClick();
        pickMonth(0, 2025);
        assertFalse(empty.findViewById(R.id.agiNull).isShown());

        // The year picker: a year with a target and a report
        screen.findViewById(R.id.fabDate).performClick();
        pickMonth(0, 2025);
        // A year with data opens no dialog.
        assertNull(dialogMessage());
        assertEquals("10000", text(screen, R.id.annualConnectionsTv));
        assertEquals("30000000", text(screen, R.id.annualRevenueTv));
        // Only the one monthly row of that year remains, and the annual figures switch to that
        // year's target.
        assertEquals(Arrays.asList(Arrays.asList("Dec", "2025", "850", "2600000", "9900", "29800000")), rows(list));

        // ... and a year without any: a dialog over an empty list; its Ok shows the cached AGI again
        screen.findViewById(R.id.fabDate).performClick();
        // A year outside the cache.
        pickMonth(0, 2000);
        assertEquals("No AGI found matching your search", dialogMessage());
        assertEquals(0, rows(list).size());
        // The dialog's Ok is its negative button, which press clicks here.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, rows(list).size());
        assertEquals("12000", text(screen, R.id.annualConnectionsTv));
    }
}
