/*
 * Loads the dealer contact list. loadContacts builds the bearer header from the view's token,
 * enqueues getDealerList and lets a ContactsCallback for the same view and context report the
 * result. The method returns before the response arrives.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.contacts;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class ContactsPresenter {
    private final Context context;
    private final ContactsView view;
    private final LocalDataSource db;
    private final ApiService service;

    private final String authHeader() {
        return "Bearer " + this.view.getToken();
    }

    public final void loadContacts() {
        this.service.getDealerList(this.authHeader()).enqueue(new ContactsCallback(this.context, this.view));
    }

    public ContactsPresenter(Context context, ContactsView view, LocalDataSource db, ApiService service) {
        this.context = context;
        this.view = view;
        this.db = db;
        this.service = service;
    }
}
