/*
 * Fetches the dealer's message threads. loadDealerMessages builds a bearer header from the view's
 * token, enqueues getDealerMessages and passes the view and context to DealerDetailCallback, which
 * shows threads or an error on the same view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;

public final class DealerMessagesLoader {
    private Context context;
    private DealerListView view;
    private ApiService service;

    public DealerMessagesLoader(Context context, DealerListView view, ApiService service) {
        this.context = context;
        this.view = view;
        this.service = service;
    }
    
    private String authHeader() {
        return "Bearer " + view.getToken();
    }

    public final void loadDealerMessages() {
        service.getDealerMessages(authHeader())
                .enqueue(new DealerDetailCallback(view, context));
    }
}
