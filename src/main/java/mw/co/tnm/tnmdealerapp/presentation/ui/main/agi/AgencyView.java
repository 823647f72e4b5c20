/*
 * Receives agency data from the presenter: showAgency gets one year's contact record with its
 * listings, showAgencyDetails the latest ones plus a timestamp record.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.agi;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord;
import mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord;

public interface AgencyView {

    void showAgency(ContactRecord contact, RealmResults<ListingRecord> listings);

    void showAgencyDetails(ContactRecord contact, RealmResults<ListingRecord> listings, TimestampRecord timestamp);

}
