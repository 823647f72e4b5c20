/*
 * Reads agency records from the local data source and hands them straight to the view, either the
 * latest records or those for one year; no network call or caching happens here.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.agi;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class AgencyPresenter {

    private final AgencyView view;
    private final LocalDataSource database;
    
    public AgencyPresenter(AgencyView view, LocalDataSource db) {
        
        this.view = view;
        this.database = db;
        
    }
    
    /**
     * Passes the latest Agi annual record, all monthly records and the latest Agi Bal record in
     * one call, so the view gets all three together.
     */
    public final void refresh() {

        view.showAgencyDetails(database.findLatestAgiAnnual(), database.findAllMonthly(), database.findLatestAgiBal());

    }

    /**
     * Loads the same kinds of record, but for one year. Records go to the view unchecked.
     */
    public final void loadDetails(int year) {

        ContactRecord annualRecord = database.findAgiAnnualByYear(year);
        RealmResults<ListingRecord> monthlyRecords = database.findMonthlyByYear(year);

        view.showAgency(annualRecord, monthlyRecords);

    }
    
}
