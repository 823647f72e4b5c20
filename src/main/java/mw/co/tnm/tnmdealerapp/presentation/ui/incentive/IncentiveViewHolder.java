/*
 * Holds the eleven TextViews of one incentive row, found by id once when the holder is built so
 * binding does not repeat view lookups. IncentiveAdapter builds it from the inflated
 * incentive_item layout and fills every view through the getters on each bind.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.incentive;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

public final class IncentiveViewHolder extends RecyclerView.ViewHolder {

    private final TextView evdTv;
    private final TextView mediumAndHighPoriTv;
    private final TextView simSwapTv;
    private final TextView poriTv;
    private final TextView standardConnectionsTv;
    private final TextView additionalConnectionsTv;
    private final TextView monthTv;
    private final TextView simRegTv;
    private final TextView totalTv;
    private final TextView wholesaleDiscountTv;
    private final TextView cashPaymentTv;


    public IncentiveViewHolder(View itemView) {
        // Each id must exist in the layout passed in. findViewById returns null for a missing id,
        // the getter then returns null, and setText in the adapter fails. A view with the right id
        // that is not a TextView fails its cast here, while the holder is being built.
        super(itemView);
        TextView mediumAndHighPoriTv = (TextView) itemView.findViewById(R.id.mediumAndHighPoriTv);
        this.mediumAndHighPoriTv = mediumAndHighPoriTv;
        TextView evdTv = (TextView) itemView.findViewById(R.id.evdTv);
        this.evdTv = evdTv;
        TextView simSwapTv = (TextView) itemView.findViewById(R.id.simSwapTv);
        this.simSwapTv = simSwapTv;
        TextView poriTv = (TextView) itemView.findViewById(R.id.poriTv);
        this.poriTv = poriTv;
        TextView standardConnectionsTv = (TextView) itemView.findViewById(R.id.standardConnectionsTv);
        this.standardConnectionsTv = standardConnectionsTv;
        TextView additionalConnectionsTv = (TextView) itemView.findViewById(R.id.additionalConnectionsTv);
        this.additionalConnectionsTv = additionalConnectionsTv;
        // Unlike most views here, the month view's id has no Tv suffix.
        TextView month = (TextView) itemView.findViewById(R.id.month);
        this.monthTv = month;
        TextView simRegTv = (TextView) itemView.findViewById(R.id.simRegTv);
        this.simRegTv = simRegTv;
        TextView totalTv = (TextView) itemView.findViewById(R.id.totalTv);
        this.totalTv = totalTv;
        // The wholesale discount and cash payment ids use a tv prefix, unlike the field names.
        TextView wholesaleDiscountTv = (TextView) itemView.findViewById(R.id.tvWholesaleDiscount);
        this.wholesaleDiscountTv = wholesaleDiscountTv;
        TextView cashPaymentTv = (TextView) itemView.findViewById(R.id.tvCashPayment);
        this.cashPaymentTv = cashPaymentTv;
    }

    /**
     * Each getter returns the same view for the holder's whole life. RecyclerView reuses holders,
     * so the adapter rewrites every view on each bind to avoid leftover text from an earlier row.
     */
    public final TextView getMediumAndHighPoriTv() {
        return this.mediumAndHighPoriTv;
    }

    public final TextView getEvdTv() {
        return this.evdTv;
    }

    public final TextView getSimSwapTv() {
        return this.simSwapTv;
    }

    public final TextView getPoriTv() {
        return this.poriTv;
    }

    public final TextView getStandardConnectionsTv() {
        return this.standardConnectionsTv;
    }

    public final TextView getAdditionalConnectionsTv() {
        return this.additionalConnectionsTv;
    }

    public final TextView getMonthTv() {
        return this.monthTv;
    }

    public final TextView getSimRegTv() {
        return this.simRegTv;
    }

    public final TextView getTotalTv() {
        return this.totalTv;
    }

    public final TextView getWholesaleDiscountTv() {
        return this.wholesaleDiscountTv;
    }

    public final TextView getCashPaymentTv() {
        return this.cashPaymentTv;
    }
}
