// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served): a message read from the extras
// Bundle the platform delivers; it has a notification when the bundle carries a notification title
// or body.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        notification = title == null && body == null ? null
                : new Notification(title, body, bundle.getString("gcm.notification.click_action"));
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String clickAction;

        Notification(String title, String body, String clickAction) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
