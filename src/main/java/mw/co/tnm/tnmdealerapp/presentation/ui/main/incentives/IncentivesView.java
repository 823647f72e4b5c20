package mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives;

import io.realm.bc;

import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;

/**
 * Gets cached orders from IncentivesPresenter, either the full list or search results.
 */
public interface IncentivesView {
    void showIncentives(bc<CachedOrder> cachedOrderResults);
    void showSearchResults(bc<CachedOrder> cachedOrderResults);
}
