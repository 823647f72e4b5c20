/*
 * Validates a title and message taken from MessageSendView and, if both are non-empty, sends them
 * with a thread id and bearer header through createThread. The result comes back through
 * MessageSendCallback to the same view, as success or error text. Validation errors stop the send
 * before any request is built.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.admin;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.MessageSendCallback;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.MessageSendView;

public final class AdminMessagePresenter {
    private final Context context;
    private final MessageSendView view;
    private final ApiService service;

    public final String authHeader() {
        return "Bearer " + this.view.getAuthToken();
    }

    public final void sendMessage(int threadId) {
        String title = view.getMessageTitle();
        String message = view.getMessage();

        // The title is checked first, so when both fields are empty only the title error appears.
        // Only a zero-length string is rejected, and a title of spaces passes.
        if (title.length() == 0) {
            view.showTitleError("Please enter title or subject");
            return;
        }

        if (message.length() == 0) {
            view.showMessageError("Please enter message");
            return;
        }
        // The header is built only after validation passes, so the token is not read for rejected
        // input.
        String token = authHeader();

        // threadId goes to createThread unchanged.
        this.service.createThread(threadId, token, title, message).enqueue(new MessageSendCallback(context, view));

    }

    public AdminMessagePresenter(Context context, MessageSendView view, ApiService service) {
        this.context = context;
        this.view = view;
        this.service = service;
    }
}
