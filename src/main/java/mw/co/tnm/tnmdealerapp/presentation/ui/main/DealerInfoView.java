/*
 * Screen contract shared by DealerInfoPresenter and DealerInfoCallback: the presenter pulls the
 * auth token from it, and the callback pushes the fetched profile, events, errors or final content
 * state into it.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main;

import io.realm.RealmResults;

import java.util.List;

import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.model.Dealer;
import mw.co.tnm.tnmdealerapp.model.events.Event;

public interface DealerInfoView {
    void showText(String text);

    int getDealerId();

    String getToken();

    void showLocalReports(RealmResults<CachedCustomer> reports);

    void showDealerProfile(Dealer dealer);

    void showUpcomingEvents(List<Event> upcomingEvents);

    void showError(String message);

    void showContent();

    void hideProgress();
}
