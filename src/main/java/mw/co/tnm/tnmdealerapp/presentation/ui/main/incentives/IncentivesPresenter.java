package mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives;

import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

/**
 * Reads only from the local cache; no network request is made here.
 */
public final class IncentivesPresenter {
    private final IncentivesView view;
    private final LocalDataSource db;

    public final void loadIncentives() {
        this.view.showIncentives(this.db.findAllIncentives());
    }
    /**
     * query and year are passed to findIncentivesByMonth unchanged, with no trimming or empty check.
     */
    public final void searchIncentives(String query, int year) {
        this.view.showSearchResults(this.db.findIncentivesByMonth(query, year));
    }
    public IncentivesPresenter(IncentivesView view, LocalDataSource db) {
        this.view = view;
        this.db = db;
    }
}
