/*
 * Covers the login screen: a dealer's successful sign-in, the values it leaves in PreferenceStore
 * and the UserState preferences, and the failures that keep the user on the login screen. Field
 * checks run in order, dealer code first and then password, and neither check reaches the server.
 * After that, a wrong password and a stopped server each show their own message.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.textfield.TextInputLayout;

import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends DealerApiTestCase {

    /** A dealer signs in: the session is stored and the main screen opens, as a logged-in user. */
    @Test
    public void dealerSignsInToMainScreen() {
        MainActivity main = signIn("D1001", "dealer101", MainActivity.class);
        PreferenceStore storage = DealerApp.getStorage();
        // Only checks that a token longer than ten characters was stored, not what form it takes.
        assertTrue(storage.getString("ACCESS_TOKEN", "").length() > 10);
        assertEquals("dealer", storage.getString("DEALER_TYPE", ""));
        assertEquals(Integer.valueOf(101), storage.getInt("DEALER_ID", 0));
        assertEquals("Chikondi Phiri", storage.getString("DEALER_NAME", ""));
        // IS_LOGGED_IN is read from a separate shared preferences file, UserState, rather than
        // from PreferenceStore.
        assertTrue(main.getSharedPreferences("UserState", 0).getBoolean("IS_LOGGED_IN", false));
        assertNull("no redirect to login", shadowOf(main).getNextStartedActivity());
    }

    /** Empty fields show their field errors without a call; wrong credentials and a dead server show a message. */
    @Test
    public void validationErrorsAndRefusedLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextInputLayout code = login.findViewById(R.id.dealerCodeTI);
        TextInputLayout password = login.findViewById(R.id.passwordTI);

        click(login, R.id.loginBtn);
        assertEquals("Enter your dealer code", String.valueOf(code.getError()));
        // Only the first empty field gets an error: the password error stays null until the code
        // has been filled in.
        assertNull(password.getError());

        type(login, R.id.editTextLoginUsername, "D1001");
        click(login, R.id.loginBtn);
        assertEquals("Enter your password", String.valueOf(password.getError()));

        type(login, R.id.editTextPassword, "wrong");
        click(login, R.id.loginBtn);
        await("401 message", () -> visibleTexts(login).contains("Wrong password or username"));
        // A refused login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Once stopped, the server cannot be connected to. A new login screen is used so the
        // earlier error text is not matched again, and the next test's freshServer starts the
        // server anew.
        server.stop();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.editTextLoginUsername, "D1001");
        type(again, R.id.editTextPassword, "dealer101");
        click(again, R.id.loginBtn);
        await("failure message",
                () -> visibleTexts(again).contains("Unable to login at the moment, please try again later"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
