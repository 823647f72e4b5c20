package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import dealerapi.DealerApiServer;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager;
import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the stand-in dealer API on this machine: the server's address is the
 * setting DealerApp reads, and every test gets a server freshly seeded from stubs/dealer-api.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DealerApiTestCase {
    static final Path DATA = Paths.get("stubs/dealer-api.json");
    static DealerApiServer server;

    static {
        // Retrofit answers on Android's main looper only when it sees Android's VM; elsewhere on OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        if (System.getProperty("dealer.api.url") == null) {
            server = DealerApiServer.start(0, DATA);
            System.setProperty("dealer.api.url", server.baseUrl());
        }
    }

    @Before
    public void freshServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = DealerApiServer.start(URI.create(System.getProperty("dealer.api.url")).getPort(), DATA);
    }

    @After
    public void forgetProcessSingletons() throws Exception {
        // Picasso's and the cache manager's single instances live as long as the process; each test starts the app anew.
        for (Field singleton : new Field[] {Picasso.class.getDeclaredField("singleton"),
                RealmDatabaseManager.class.getDeclaredField("instance")}) {
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds: Retrofit answers on the main thread. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Creates the screen and closes it before its load is answered, as turning the device does: its dialog goes too. */
    static void closeWhileLoading(Class<? extends Activity> type) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        screen.destroy();
        assertFalse("loading dialog left up", loading.isShowing());
    }

    /** Creates, starts and resumes the activity that `from` started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        await(type.getSimpleName(), () -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        return next(from, type);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the login screen and returns the screen login opens. */
    static <T extends Activity> T signIn(String user, String password, Class<T> opens) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextLoginUsername, user);
        type(login, R.id.editTextPassword, password);
        click(login, R.id.loginBtn);
        return awaitNext(login, opens);
    }

    /** The texts a person sees: every shown TextView's text, or its hint when empty. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            texts.add(((TextInputLayout) view).getHint().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> visibleTexts(Activity activity) {
        activity.findViewById(android.R.id.content).getRootView().measure(0, 0);
        return visibleTexts(activity.getWindow().getDecorView());
    }
}
