/*
 * Contract for the message-threads screen: it provides the token and shows either threads or an
 * error string.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.threads.MessageThread;

public interface MessagesView {
    String getToken();

    void showMessages(List<MessageThread> messages);

    void showError(String error);
}
