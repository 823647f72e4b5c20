/*
 * Walks a signed-in dealer through logout from the settings screen. The test waits until reports
 * are cached, then cancels the confirmation and checks that the session stays. It then confirms
 * and checks that login starts and that every cached table, both preference files and the stored
 * access token are empty. The main looper is idled after each button so that the dialog's click
 * handling runs before the checks.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager;
import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsTest extends DealerApiTestCase {

    /** Logout after confirmation empties the cache, the session and the preferences and opens login. */
    @Test
    public void logoutClearsEverythingAndReturnsToLogin() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        RealmDatabaseManager cache = RealmDatabaseManager.Factory.getInstance();
        // Waiting for cached data means the later null and empty checks prove that logout cleared
        // it, rather than passing on a cache that was empty all along.
        await("cached reports", () -> cache.findDealerDetails() != null && !cache.findAllIncentives().isEmpty());
        click(main, R.id.settingsBtn);
        SettingsActivity settings = next(main, SettingsActivity.class);

        click(settings, R.id.logoutLayout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel starts no activity and leaves the logged-in flag true in UserState.
        assertNull("Cancel keeps the session", shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.getSharedPreferences("UserState", 0).getBoolean("IS_LOGGED_IN", false));

        click(settings, R.id.logoutLayout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After confirming, the next started activity must be login, and each cache lookup below
        // must return null or an empty list.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(cache.findDealerDetails());
        assertNull(cache.findLatestAgiBal());
        assertNull(cache.findLatestAgiAnnual());
        assertTrue(cache.findAllDaily().isEmpty());
        assertTrue(cache.findAllMonthly().isEmpty());
        assertTrue(cache.findAllMonthlyPerformance().isEmpty());
        assertTrue(cache.findAllIncentives().isEmpty());
        assertTrue(settings.getSharedPreferences("UserState", 0).getAll().isEmpty());
        assertTrue(settings.getSharedPreferences("DEALER_APP", 0).getAll().isEmpty());
        // The token read must be null even though an empty string is passed as the default.
        assertNull(DealerApp.getStorage().getString("ACCESS_TOKEN", ""));
    }
}
