/*
 * Contract for a compose screen: it gives the title, message and token, and shows field errors or
 * the send result.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

public interface MessageSendView {
    String getMessageTitle();
    void showTitleError(String msg);
    String getMessage();
    void showMessageError(String msg);
    String getAuthToken();
    void showSendSuccess(String msg);
    void showSendError(String msg);
}
