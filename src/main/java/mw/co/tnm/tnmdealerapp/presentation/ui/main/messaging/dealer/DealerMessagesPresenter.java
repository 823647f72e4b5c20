/*
 * Drives one message thread on a DealerSendView with two independent requests. loadThread fetches
 * the thread's messages through DealerMessagesCallback, and sendReply posts the typed text through
 * ReplyCallback. Both read the token from the view for each request.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;

public final class DealerMessagesPresenter {
    private Context context;
    private DealerSendView view;
    private ApiService service;
    private String authHeader() {
        return "Bearer " + view.getToken();
    }

    public final void loadThread(int threadId) {
        service.getThreadMessages(threadId, authHeader())
                .enqueue(new DealerMessagesCallback(context, view));
    }

    public final void sendReply(int threadId) {
        // The text is sent as read, with no empty check, unlike MessageSender. ReplyCallback only
        // clears the input, so refreshing the thread needs another loadThread call.
        String message = view.getMessageText();

        service.addMessageToThread(threadId, authHeader(), message)
                .enqueue(new ReplyCallback(context, view));
    }

    public DealerMessagesPresenter(Context context, DealerSendView view, ApiService service) {
        this.context = context;
        this.view = view;
        this.service = service;
    }
}
