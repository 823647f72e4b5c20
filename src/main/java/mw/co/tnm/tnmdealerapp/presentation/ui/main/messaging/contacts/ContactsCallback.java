/*
 * Delivers the dealer-list request result to ContactsView. A 2xx reply shows the dealers, and
 * other replies or transport failures show an error. The failure path checks connectivity to
 * choose the offline message or the generic retry message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.contacts;

import android.content.Context;

import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class ContactsCallback implements Callback<DealerList> {
    private final Context context;
    private final ContactsView view;

    public ContactsCallback(Context context, ContactsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<DealerList> call, Response<DealerList> response) {
        if (response.isSuccessful()) {
            DealerList body = response.body();
            // A 2xx reply without a body passes null to showContacts, so the view must tolerate
            // null.
            view.showContacts(body != null ? body.getDealers() : null);
            return;
        }
        view.showError("Unable to get your contacts at the moment, please try again later");
    }

    @Override
    public void onFailure(retrofit2.Call<DealerList> call, Throwable t) {
        String err;
        // Failure covers cases like timeouts or parse errors, but only the connectivity state
        // decides which message is shown.
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            err = "No internet connection...";
        } else {
            err = "Unable to get your contacts at the moment, please try again later";
        }
        view.showError(err);
    }
}
