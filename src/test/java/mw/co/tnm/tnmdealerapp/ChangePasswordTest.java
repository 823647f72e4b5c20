/*
 * Drives both password change screens through the test server. The forced change after a first
 * sign-in ends in signing in with the new password. The change from Settings walks through each
 * field error, a refused change and a failed request. The fill helper types all three fields and
 * presses the button, so each call is one attempt.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import mw.co.tnm.tnmdealerapp.presentation.changePassword.ChangePasswordActivity;
import mw.co.tnm.tnmdealerapp.presentation.changePassword.InitialChangePasswordActivity;
import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers.DealersActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends DealerApiTestCase {

    private static void fill(Activity screen, String current, String newPassword, String confirm) {
        type(screen, R.id.currentPasswordEt, current);
        type(screen, R.id.newPasswordEt, newPassword);
        type(screen, R.id.confirmPasswordEt, confirm);
        click(screen, R.id.changePasswordBtn);
    }

    /**
     * Returns null when the layout has no error set.
     */
    private static String error(Activity screen, int layout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /** The forced change after login: the server takes the new password, and login shows the confirmation. */
    @Test
    public void forcedChangeSetsNewPassword() {
        // This account's login leads to the forced change screen instead of the dashboard.
        InitialChangePasswordActivity screen = signIn("newstaff", "changeme", InitialChangePasswordActivity.class);
        fill(screen, "changeme", "s3cret!", "s3cret!");
        // The request is asynchronous, so the test waits for login to start.
        LoginActivity login = awaitNext(screen, LoginActivity.class);
        assertEquals("Your password has been changed successfully", ShadowToast.getTextOfLatestToast());
        // The change screen finishes itself on success.
        assertTrue(screen.isFinishing());

        type(login, R.id.editTextLoginUsername, "newstaff");
        type(login, R.id.editTextPassword, "s3cret!");
        click(login, R.id.loginBtn);
        // Signing in with the new password now succeeds, which shows the server stored it.
        awaitNext(login, DealersActivity.class);
    }

    /** From Settings: each empty or mismatched field shows its error; a wrong current password is refused. */
    @Test
    public void fieldErrorsAndRefusedChange() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        click(main, R.id.settingsBtn);
        SettingsActivity settings = next(main, SettingsActivity.class);
        click(settings, R.id.changePasswordLayout);
        ChangePasswordActivity screen = next(settings, ChangePasswordActivity.class);

        // Each later attempt fills one more field, so the next check in order fails: empty
        // current, empty new, empty confirmation, then a mismatch.
        fill(screen, "", "", "");
        assertEquals("Enter your current password", error(screen, R.id.currentPasswordTi));
        fill(screen, "dealer101", "", "");
        assertEquals("Enter your new password", error(screen, R.id.newPasswordTi));
        fill(screen, "dealer101", "n3w", "");
        assertEquals("Confirm your new password", error(screen, R.id.confirmPasswordTi));
        fill(screen, "dealer101", "n3w", "n4w");
        assertEquals("Passwords do not match", error(screen, R.id.confirmPasswordTi));
        // None of the failed checks starts another screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // These fields pass every check, but the server refuses the wrong current password, so the
        // screen stays open with the Snackbar message.
        fill(screen, "not-mine", "n3w", "n3w");
        String unable = "Unable to change password at the moment, please try again later";
        await("refusal", () -> visibleTexts(screen).contains(unable));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // A long Snackbar lasts under five seconds, so after this the message is gone and the next
        // wait sees a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(visibleTexts(screen).contains(unable));
        // With the server down the call fails instead of being refused, and because the network
        // still counts as connected the same message shows.
        server.stop();
        fill(screen, "dealer101", "n3w", "n3w");
        await("failure", () -> visibleTexts(screen).contains(unable));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
