/*
 * Feeds the push service directly and inspects what it produces. One test hands the service a new
 * token and checks that the next sign-in delivers it to the server for that dealer. The other test
 * sends RemoteMessage bundles built by message(). Without notification fields nothing is posted.
 * With them, one notification appears, and tapping it opens the activity chosen by the click
 * action, or MessagingActivity when no action is given.
 */
package mw.co.tnm.tnmdealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity;
import mw.co.tnm.tnmdealerapp.services.PushNotificationsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushNotificationsTest extends DealerApiTestCase {

    /**
     * Builds the bundle that RemoteMessage wraps. A null title leaves out every gcm.notification
     * key, which gives a data-only message. Otherwise the body and click action go in as given,
     * even when null.
     */
    private static RemoteMessage message(String title, String body, String clickAction) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/dealers");
        bundle.putString("thread_id", "7");
        if (title != null) {
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", body);
            bundle.putString("gcm.notification.click_action", clickAction);
        }
        return new RemoteMessage(bundle);
    }

    /** A token Firebase hands the service is the one the next login sends to the server. */
    @Test
    public void newTokenIsSentWithNextLogin() {
        // The service is set up only to receive the token; the sign-in afterwards must pick that
        // token up.
        Robolectric.setupService(PushNotificationsService.class).onNewToken("fcm-token-42");
        signIn("D1001", "dealer101", MainActivity.class);
        assertEquals("fcm-token-42", server.lastFcmToken("D1001"));
    }

    /** Each notification shows its title and text and opens the screen its click action names; data alone shows nothing. */
    @Test
    public void notificationsOpenScreenByClickAction() {
        PushNotificationsService service = Robolectric.setupService(PushNotificationsService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        service.onMessageReceived(message(null, null, null));
        assertEquals("a data-only message", 0, notifications.size());

        // Each pair is a click action and the activity class its notification should start; null
        // stands for no action.
        String[][] cases = {
            {"ANNOUNCEMENTS", AnnouncementsActivity.class.getName()},
            {"EVENTS", EventsActivity.class.getName()},
            {null, MessagingActivity.class.getName()},
        };
        for (String[] c : cases) {
            // With a null action the title and body become "Title null" and "Body null", because
            // string concatenation prints null.
            service.onMessageReceived(message("Title " + c[0], "Body " + c[0], c[0]));
            // The count stays at one after every case, so each new notification replaces the one
            // before it.
            assertEquals(1, notifications.size());
            Notification shown = notifications.getAllNotifications().get(0);
            assertEquals("Title " + c[0], shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Body " + c[0], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The intent saved inside the PendingIntent names the target activity.
            Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(c[1], opens.getComponent().getClassName());
            assertTrue(shadowOf(shown.contentIntent).isActivityIntent());
        }
    }
}
