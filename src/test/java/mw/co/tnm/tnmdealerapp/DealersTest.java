/*
 * Signs in as staff, who land on the dealers list instead of a main screen, and picks one of two
 * seeded dealers through a confirmation dialog. It then checks that the chosen dealer's id is
 * stored and that its profile loads on the main screen. The private rows and name helpers lay the
 * list out and read each row's business name, so the pick is by name and does not depend on row
 * order. The test ends by closing a new dealers screen while it loads, which must also close its
 * dialog.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers.DealersActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DealersTest extends DealerApiTestCase {

    /** The rows the list shows, laid out as on screen. */
    private static List<View> rows(RecyclerView list) {
        // An exact 1000 by 3000 size gives enough height for every row to get a holder; a position
        // left unbound would return null and fail at itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.businessName)).getText().toString();
    }

    /**
     * Staff see every dealer, pick one, confirm, and the main screen opens with that dealer's reports. Closed while
     * loading, the dealers screen takes its dialog.
     */
    @Test
    public void staffPickDealerAndSeeItsMainScreen() {
        DealersActivity dealers = signIn("admin", "admin900", DealersActivity.class);
        RecyclerView list = dealers.findViewById(R.id.dealersRv);
        await("dealers", () -> list.getAdapter() != null);
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        View row = null;
        // The loop keeps the last match. If no row has that name, row stays null and the next line
        // fails with a NullPointerException.
        for (View r : rows) {
            if (name(r).equals("Lilongwe Connect")) {
                row = r;
            }
        }
        assertEquals("D1002", ((TextView) row.findViewById(R.id.dealerCode)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to view Lilongwe Connect details?",
                shadowOf(confirm).getMessage().toString());
        // Tapping a row only asks for confirmation; nothing may start until the positive button is
        // pressed.
        assertNull(shadowOf(dealers).getNextStartedActivity());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        MainActivity main = awaitNext(dealers, MainActivity.class);
        // Both DEALER_ID and ACTIVE_SUBSCRIBER must hold the chosen dealer's id, 102 for the
        // second seeded dealer.
        assertEquals(Integer.valueOf(102), DealerApp.getStorage().getInt("DEALER_ID", 0));
        assertEquals(Integer.valueOf(102), DealerApp.getStorage().getInt("ACTIVE_SUBSCRIBER", 0));
        TextView dealerName = main.findViewById(R.id.dealerNameTv);
        await("profile", () -> "Lilongwe Connect".equals(dealerName.getText().toString()));
        assertTrue(visibleTexts(main).contains("D1002"));
        // The main screen must accept the staff session with the picked dealer and must not send
        // the user back to login.
        assertNull("no redirect to login", shadowOf(main).getNextStartedActivity());

        closeWhileLoading(DealersActivity.class);
    }
}
