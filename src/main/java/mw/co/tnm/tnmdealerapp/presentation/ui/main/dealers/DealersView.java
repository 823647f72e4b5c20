/*
 * Gives the presenters a token and receives the dealer list, errors, switch completion and the
 * chosen dealer id.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.dealers.Dealer;

public interface DealersView {

    String getToken();

    void onDealerSwitched();

    void showError(String message);

    void showDealers(List<Dealer> dealers);

    void showSelectedDealer(Integer dealerId);

}
