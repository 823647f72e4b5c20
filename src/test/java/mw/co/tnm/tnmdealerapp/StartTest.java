/*
 * Checks that the app launches into the login form. The test application must be DealerApp, and
 * the package's launch intent must resolve to LoginActivity. That activity, built from the launch
 * intent, must show the username, password and login fields along with a visible "Login" text.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends DealerApiTestCase {

    /** Android starts the manifest's launcher activity under DealerApp; it shows the login form. */
    @Test
    public void launcherShowsLoginForm() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof DealerApp);
        // The launch intent comes from the manifest's launcher entry, so this also checks the
        // manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        List<String> texts = visibleTexts(screen);
        System.out.println("Screen " + screen.getClass().getSimpleName() + " shows: " + texts);
        assertTrue(screen.findViewById(R.id.editTextLoginUsername).isShown());
        assertTrue(screen.findViewById(R.id.editTextPassword).isShown());
        assertTrue(screen.findViewById(R.id.loginBtn).isShown());
        assertTrue(texts.toString(), texts.contains("Login"));
    }
}
