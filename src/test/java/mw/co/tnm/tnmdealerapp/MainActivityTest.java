/*
 * Tests the main screen and holds helpers that the other screen tests import. cachedMain signs in
 * and waits for the dealer's data, open clicks a button and builds the started screen, and rows
 * turns each list row into its visible texts. dialogMessage, press and pickMonth drive alert
 * dialogs. seed, serve and serveUpdates read the seed JSON, change it in memory, and restart the
 * server from a temporary copy on the same port, so the address the app was given keeps working.
 * The tests cover the profile and upcoming events, each button's target screen, the logged-out
 * redirect, the update prompt, and a dealer with missing reports.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dealerapi.DealerApiServer;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.agi.AGIActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealerDetails.DealerDetailsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives.IncentivesActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.PerformanceActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList.PriceListActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends DealerApiTestCase {
    /**
     * Pattern for the update check's warning and expiry dates as they are written into the seed.
     */
    static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** Signs in as dealer D1001 and waits until the main screen has shown and cached the dealer's data. */
    static MainActivity cachedMain() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        // Seeing the business name shows that the dealer request has returned, so screens opened
        // afterwards can read the cache it filled.
        await("dealer data", () -> "Chikondi Trading".equals(text(main, R.id.dealerNameTv)));
        return main;
    }

    /** Opens a screen from the main screen's button, as a person would. */
    static <T extends Activity> T open(MainActivity main, int button, Class<T> screen) {
        click(main, button);
        // click idles the main looper, so the started intent is recorded before next reads it.
        return next(main, screen);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of each row a RecyclerView shows. */
    static List<List<String>> rows(RecyclerView list) {
        // A width of 1080 and an exact height of 20000 lay out every row at once, so
        // findViewHolderForAdapterPosition returns a holder for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(visibleTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    /** The message of the alert dialog shown last, or null when none is showing. */
    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed; only a showing one counts, so an earlier
        // closed dialog reads as null.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets work posted by the button's listener run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a month (0-11) and year in the month picker stand-in and presses OK. */
    static void pickMonth(int month, int year) {
        // The month picker must be the last alert dialog shown, opened by the caller's click on
        // the date button just before.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        // Pickers are collected depth-first in layout order; the first found is taken as the month
        // and the second as the year.
        pickers.get(1).setValue(year);
        pickers.get(0).setValue(month);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static void collect(View view, List<NumberPicker> pickers) {
        // Once a NumberPicker is found, its own children are not searched, so only whole pickers
        // land in the list.
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void mainScreenShowsProfileAndUpcomingEventsAndOpensEveryScreen() {
        MainActivity main = cachedMain();
        assertEquals("D1001", text(main, R.id.dealerCodeTv));

        // The server lists the events still to come; the seed dates two of its three events far ahead.
        List<String> upcoming = Arrays.asList("Q1 Sales Kick-off", "Dealer Awards Night");
        RecyclerView events = main.findViewById(R.id.upcomingEventsRv);
        List<List<String>> rows = rows(events);
        // Only the two future-dated events may be listed; the third seeded event must not appear.
        assertEquals(upcoming.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(rows.get(i).toString(), rows.get(i).contains(upcoming.get(i)));
        }
        assertFalse(main.findViewById(R.id.noEventsTv).isShown());
        // Tapping an upcoming event opens the events list, not that single event.
        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(EventsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // LinkedHashMap keeps the click order. After each click, getNextStartedActivity takes that
        // intent off the queue, so each assertion sees only the intent its own button started.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.agiBtn, AGIActivity.class);
        screens.put(R.id.announcementsBtn, AnnouncementsActivity.class);
        screens.put(R.id.dealerDetailsBtn, DealerDetailsActivity.class);
        screens.put(R.id.eventsBtn, EventsActivity.class);
        screens.put(R.id.incentivesBtn, IncentivesActivity.class);
        screens.put(R.id.messagingBtn, MessagingActivity.class);
        screens.put(R.id.performanceBtn, PerformanceActivity.class);
        screens.put(R.id.priceListBtn, PriceListActivity.class);
        screens.put(R.id.settingsBtn, SettingsActivity.class);
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            click(main, screen.getKey());
            assertEquals(screen.getValue().getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutStartGoesToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyForANewerVersionPastItsWarningDate() throws Exception {
        long day = 24L * 3600 * 1000;
        // Dates are computed relative to now, so the three cases stay on the same side of their
        // warning dates whenever the test runs.
        String yesterday = new SimpleDateFormat(DATE).format(new Date(System.currentTimeMillis() - day));
        String nextMonth = new SimpleDateFormat(DATE).format(new Date(System.currentTimeMillis() + 30 * day));
        String nextYear = new SimpleDateFormat(DATE).format(new Date(System.currentTimeMillis() + 365 * day));
        // installed version code is 1 (manifest); the dealer id (101) is no version code
        Object[][] cases = {{2, nextMonth, false}, {1, yesterday, false}, {2, yesterday, true}};
        for (Object[] c : cases) {
            serveUpdates((Integer) c[0], (String) c[1], nextYear);
            // Each case signs in again against the restarted server; pressing the positive button
            // below dismisses a prompt, so it cannot be mistaken for the next case's.
            cachedMain();
            await("version " + c[0], () -> c[0].equals(DealerApp.getStorage().getInt("APP_VERSION_CODE", 0)));
            String message = dialogMessage();
            // The message is used as the failure text, while the check itself is only whether a
            // showing alert exists.
            assertEquals(String.valueOf(message), c[2], message != null);
            if (message != null) {
                assertTrue(message, message.startsWith("Please update to the new version"));
                assertTrue(message, message.contains("This version will expire in"));
                press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        }
    }

    /** A new dealer, with no contacts, AGI, performance or incentives yet, and events with no agenda yet. */
    @Test
    public void dealerWithoutReportsStillGetsItsScreen() throws Exception {
        JsonObject data = seed();
        JsonObject dealer = data.getAsJsonArray("dealers").get(0).getAsJsonObject();
        for (String section : new String[] {"bdos", "agi", "performance", "incentives"}) {
            // The sections are removed outright rather than emptied, so the response lacks those
            // keys entirely.
            dealer.remove(section);
        }
        for (JsonElement event : data.getAsJsonArray("events")) {
            event.getAsJsonObject().remove("items");
        }
        serve(data);
        MainActivity main = cachedMain();
        // Passing needs the progress bar to reach GONE despite the missing sections; if the screen
        // crashes or stalls, the await times out here.
        await("content", () -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** Restarts the stand-in server with the seed data but another reply to the version check. */
    static void serveUpdates(int versionCode, String warning, String expiry) throws Exception {
        JsonObject data = seed();
        // Only the android entry under updates is changed; the rest of the seed is served as it
        // is.
        JsonObject android = data.getAsJsonObject("updates").getAsJsonObject("android");
        android.addProperty("version_code", versionCode);
        android.addProperty("warning", warning);
        android.addProperty("expiry", expiry);
        serve(data);
    }

    static JsonObject seed() throws Exception {
        // The file is parsed fresh on each call, so one test's changes never reach the file or
        // another test.
        return new Gson().fromJson(Files.readString(DATA), JsonObject.class);
    }

    /** Restarts the stand-in server on the given data. */
    static void serve(JsonObject data) throws Exception {
        // Writing to a temporary file leaves the seed file unchanged for later tests.
        Path file = Files.createTempFile("dealer-api", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Stopping first frees the port, and the new server binds the same port, so the URL in
        // dealer.api.url stays valid.
        server.stop();
        server = DealerApiServer.start(URI.create(System.getProperty("dealer.api.url")).getPort(), file);
    }
}
