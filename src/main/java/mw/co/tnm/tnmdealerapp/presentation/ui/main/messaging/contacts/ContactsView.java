/*
 * Contract for the contacts screen: it supplies the token and shows either the dealer list or an
 * error message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.contacts;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.dealers.Dealer;

public interface ContactsView {
    String getToken();

    void showContacts(List<Dealer> contacts);

    void showError(String msg);
}
