/*
 * Holds the six text views of one performance row. They are looked up once by id when the holder
 * is built, so binding a reused row needs no further findViewById calls; AgiReportAdapter fills
 * them through the getters.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.agi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

public final class AgiReportViewHolder extends RecyclerView.ViewHolder {
    private final TextView connectionsView;
    private final TextView monthView;
    private final TextView revenueView;
    private final TextView totalConnectionsView;
    private final TextView totalRevenueView;
    private final TextView yearView;

    /**
     * Expects a view inflated from the row layout. Each id must resolve to a TextView there, or
     * its cast throws ClassCastException; an id that is not found leaves its field null.
     */
    public AgiReportViewHolder(View view) {
        super(view);
        View foundView = view.findViewById(R.id.performanceMonth);
        this.monthView = (TextView) foundView;
        foundView = view.findViewById(R.id.performanceYear);
        this.yearView = (TextView) foundView;
        foundView = view.findViewById(R.id.connectionsValueTV);
        this.connectionsView = (TextView) foundView;
        foundView = view.findViewById(R.id.revenueValueTV);
        this.revenueView = (TextView) foundView;
        foundView = view.findViewById(R.id.totalRevenueTv);
        this.totalRevenueView = (TextView) foundView;
        foundView = view.findViewById(R.id.totalConnectionsTv);
        this.totalConnectionsView = (TextView) foundView;
    }

    /**
     * Each getter returns the same view on every call, so callers change its text, not the
     * reference.
     */
    public final TextView getConnectionsView() {
        return this.connectionsView;
    }

    public final TextView getMonthView() {
        return this.monthView;
    }

    public final TextView getRevenueView() {
        return this.revenueView;
    }

    public final TextView getTotalConnectionsView() {
        return this.totalConnectionsView;
    }

    public final TextView getTotalRevenueView() {
        return this.totalRevenueView;
    }

    public final TextView getYearView() {
        return this.yearView;
    }
}
