/*
 * Contract for the dealer thread-list screen: it gives the token and receives either threads or an
 * error message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.threads.MessageThread;

public interface DealerListView {
    String getToken();
    void showMessages(List<MessageThread> messages);
    void showError(String msg);
}
