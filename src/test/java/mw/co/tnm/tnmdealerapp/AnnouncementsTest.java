/*
 * Walks a signed-in dealer from the main screen through the announcements list to one
 * announcement's details. It checks that each row and the details screen show the server's title,
 * date and HTML body. Rows are read back as view holders, and bodies through the last
 * loadDataWithBaseURL call recorded by the Robolectric WebView shadow.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.ui.announcements.adapter.AnnouncementViewHolder;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementDetailsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementsActivity;

import org.junit.Test;

public class AnnouncementsTest extends DealerApiTestCase {

    /**
     * A dealer opens Announcements from the main screen: the server's announcements are listed with title, date and
     * HTML body; tapping the second row opens its details (body in the WebView, date, header placeholder image). Closed
     * while loading, the list takes its dialog.
     */
    @Test
    public void announcementsListOpensDetails() {
        // Signs in against the test server and lands on the main screen.
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        click(main, R.id.announcementsBtn);
        AnnouncementsActivity announcements = next(main, AnnouncementsActivity.class);
        RecyclerView list = announcements.findViewById(R.id.announcementsRv);
        // The list fills after the response arrives, so the test waits for the adapter instead of
        // asserting at once.
        await("announcements", () -> list.getAdapter() != null);

        // Reuses the EventsTest helper to get one view holder per row.
        List<RecyclerView.ViewHolder> rows = EventsTest.rows(list);
        assertEquals(3, rows.size());
        // With rows present, the empty label is gone rather than merely invisible.
        assertEquals(View.GONE, announcements.findViewById(R.id.announcementNull).getVisibility());
        AnnouncementViewHolder first = (AnnouncementViewHolder) rows.get(0);
        assertEquals("Festive season bonus", first.getTitleView().getText().toString());
        // A body with '%' is shown as written
        assertEquals("Dealers who reach 110% of their December connections target earn a 2% bonus on voucher "
                + "purchases.", shadowOf(first.getBodyView()).getLastLoadDataWithBaseURL().data);
        AnnouncementViewHolder second = (AnnouncementViewHolder) rows.get(1);
        assertEquals("New 4G SIM pricing", second.getTitleView().getText().toString());
        // The date is shown as day, short month name and year.
        assertEquals("28 Nov 2026", second.getDateView().getText().toString());
        String body = "The dealer price of the 4G SIM drops to MK 720 per card from 1 December.";
        assertEquals(body, shadowOf(second.getBodyView()).getLastLoadDataWithBaseURL().data);

        // A tap on the row's item view opens that announcement's details.
        second.itemView.performClick();
        AnnouncementDetailsActivity details = next(announcements, AnnouncementDetailsActivity.class);
        // The title goes to the collapsing toolbar rather than to a text view.
        assertEquals("New 4G SIM pricing",
                ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("28 Nov 2026", ((TextView) details.findViewById(R.id.announcementDate)).getText().toString());
        WebView info = details.findViewById(R.id.announcementInfo);
        assertEquals(body, shadowOf(info).getLastLoadDataWithBaseURL().data);
        // The body is loaded as UTF-8 HTML.
        assertEquals("text/html; charset=utf-8", shadowOf(info).getLastLoadDataWithBaseURL().mimeType);
        ImageView backdrop = details.findViewById(R.id.backdrop);
        // The header shows the placeholder drawable, checked by the resource it was created from.
        assertEquals(R.drawable.tnm_img_header, shadowOf(backdrop.getDrawable()).getCreatedFromResId());

        closeWhileLoading(AnnouncementsActivity.class);
    }
}
