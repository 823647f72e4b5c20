/*
 * Contract for a thread screen: it shows messages, supplies typed text and the token, clears
 * input, and shows errors.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.messages.Message;

public interface DealerSendView {
    void showMessages(List<Message> messages);
    String getMessageText();
    void clearMessageText();
    String getToken();
    void showError(String err);
}
