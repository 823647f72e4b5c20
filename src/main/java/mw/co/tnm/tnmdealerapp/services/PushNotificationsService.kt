/*
 * Receives Firebase Cloud Messaging events. A refreshed registration token is saved under
 * FCM_TOKEN in app storage. Each message carrying a notification payload becomes a system
 * notification. showNotification maps the payload's click action to the activity to open, makes
 * sure the notification channel exists on Android 8 and later, and then posts the notification.
 */
package mw.co.tnm.tnmdealerapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity

class PushNotificationsService: FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DealerApp.getStorage()?.putString("FCM_TOKEN", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification block, such as data-only ones, produce nothing here.
        remoteMessage.notification?.let {
            showNotification(it.title, it.body, it.clickAction)
        }
    }

    private fun showNotification(title: String?, message: String?, clickAction: String?) {
        var intent: Intent

        // Only the exact strings ANNOUNCEMENTS and EVENTS pick those screens; any other value,
        // including null, opens MessagingActivity.
        when(clickAction) {
            "ANNOUNCEMENTS" -> intent = Intent(this, AnnouncementsActivity::class.java)
            "EVENTS" -> intent = Intent(this, EventsActivity::class.java)
            else -> intent = Intent(this, MessagingActivity::class.java)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val channelId = "Dealer_channel"

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel with an existing id does not change
        // its importance, so edits to these settings reach only devices where the channel is new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Your Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )

            channel.description = "Description"

            channel.enableLights(true)
            channel.lightColor = Color.RED
            // The pattern is an initial delay followed by alternating on and off times in
            // milliseconds: start at once, vibrate 1000, pause 500, vibrate 1000.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            channel.canShowBadge()

            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannel(channelId).canBypassDnd()
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // This assignment replaces the flag added earlier, leaving CLEAR_TOP with SINGLE_TOP so an
        // open instance of the target activity is reused instead of being stacked again.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Auto-cancel removes the notification from the shade once it is tapped.
        notificationBuilder.setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setContentTitle(title)
            .setContentText(message)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            )
            .setAutoCancel(true)
        // The constant id 1000 means each new message replaces the previous notification rather
        // than adding another.
        notificationManager.notify(1000, notificationBuilder.build())
    }
}
