/*
 * Sends a new admin-directed thread. sendMessage validates the title and then the message from
 * MessageSendView, builds a bearer header, and enqueues createAdminThread with a
 * MessageSendCallback that reports success or failure to the same view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;

public final class MessageSender {
    private final Context context;
    private final MessageSendView view;
    private final ApiService service;
    public final String authHeader() {
        return "Bearer " + this.view.getAuthToken();
    }

    public final void sendMessage() {
        String title = view.getMessageTitle();
        String message = view.getMessage();

        // Validation stops at the first empty field, title first. Only length zero counts as
        // empty.
        if (title.length() == 0) {
            view.showTitleError("Please enter title or subject");
            return;
        }

        if (message.length() == 0) {
            view.showMessageError("Please enter message");
            return;
        }
        String token = authHeader();

        // Unlike AdminMessagePresenter's createThread, this request takes no thread id.
        this.service.createAdminThread(token, title, message).enqueue(new MessageSendCallback(context, view));

    }


    public MessageSender(Context context, MessageSendView view, ApiService service) {
        this.context = context;
        this.view = view;
        this.service = service;
    }
}
