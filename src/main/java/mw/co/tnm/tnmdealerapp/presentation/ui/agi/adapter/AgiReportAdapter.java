/*
 * Shows each ListingRecord of a Realm result as one row of the agi_monthly_performance_item
 * layout. RecyclerView calls onCreateViewHolder, which inflates a row and wraps it in an
 * AgiReportViewHolder. It then calls onBindViewHolder, which casts the holder back and has bind
 * copy six record fields into the holder's text views. The adapter keeps the RealmResults it was
 * given and reads size and items from it on each call.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.agi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord;

public final class AgiReportAdapter extends RecyclerView.Adapter {
    private final RealmResults<ListingRecord> agiReports;

    public AgiReportAdapter(RealmResults<ListingRecord> agiReport) {
        this.agiReports = agiReport;
    }

    @Override
    public int getItemCount() {
        return this.agiReports.size();
    }

    public AgiReportViewHolder createHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agi_monthly_performance_item, viewGroup, false);
        return new AgiReportViewHolder(view);
    }

    public void bind(AgiReportViewHolder agiReportViewHolder, int i) {
        // A null record is never dereferenced: each field falls back to null instead of throwing.
        ListingRecord listingRecord = (ListingRecord) this.agiReports.get(i);
        agiReportViewHolder.getMonthView().setText(listingRecord != null ? listingRecord.getLabel() : null);
        agiReportViewHolder.getYearView().setText(String.valueOf(listingRecord != null ? listingRecord.getPosition() : null));
        agiReportViewHolder.getConnectionsView().setText(String.valueOf(listingRecord != null ? listingRecord.getUrl() : null));
        agiReportViewHolder.getRevenueView().setText(listingRecord != null ? listingRecord.getThumbnail() : null);
        agiReportViewHolder.getTotalConnectionsView().setText(listingRecord != null ? listingRecord.getDescription() : null);
        agiReportViewHolder.getTotalRevenueView().setText(listingRecord != null ? listingRecord.getCaption() : null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((AgiReportViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
