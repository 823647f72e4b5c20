/*
 * Caches the twelve text views of one monthly performance row. They are found once by id when the
 * holder is built and handed to the adapter's bind step through getters, so a reused holder is
 * rebound without new lookups.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.monthlyperformance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

public final class MonthlyPerformanceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each field is final and set once per holder. RecyclerView reuses the holder for other
     * positions, so only the text changes, never which views are held.
     */
    private final TextView monthTv;
    private final TextView registrationsTv;
    private final TextView registeredRsbTv;
    private final TextView rechargesTv;
    private final TextView grossConnectionsTv;
    private final TextView simSwapTv;
    private final TextView chunTv;
    private final TextView chunRateTv;
    private final TextView rsbTv;
    private final TextView evmPurchasesTv;
    private final TextView starterPacksTv;
    private final TextView voucherSalesTv;

    public MonthlyPerformanceViewHolder(View itemView) {
        // super rejects a null itemView with an exception, so the lookups below always have a view
        // to search. They read the itemView argument directly, which is the same view super
        // stores.
        super(itemView);
        View view = itemView.findViewById(R.id.month);
        this.monthTv = (TextView) view;
        // The ids do not always match the field names letter for letter, for example
        // registrationsTV and registeredRSBTv. Each one must exist in the inflated layout, or the
        // field stays null and binding that view fails.
        view = itemView.findViewById(R.id.registrationsTV);
        this.registrationsTv = (TextView) view;
        view = itemView.findViewById(R.id.registeredRSBTv);
        this.registeredRsbTv = (TextView) view;
        view = itemView.findViewById(R.id.rechargesTv);
        this.rechargesTv = (TextView) view;
        view = itemView.findViewById(R.id.grossConnectionsTv);
        this.grossConnectionsTv = (TextView) view;
        view = itemView.findViewById(R.id.simSwapTv);
        this.simSwapTv = (TextView) view;
        view = itemView.findViewById(R.id.chunTv);
        this.chunTv = (TextView) view;
        view = itemView.findViewById(R.id.chunRateTv);
        this.chunRateTv = (TextView) view;
        view = itemView.findViewById(R.id.rsbTv);
        this.rsbTv = (TextView) view;
        view = itemView.findViewById(R.id.evmPurchasesTv);
        this.evmPurchasesTv = (TextView) view;
        view = itemView.findViewById(R.id.starterPacksTv);
        this.starterPacksTv = (TextView) view;
        view = itemView.findViewById(R.id.voucherSalesTv);
        this.voucherSalesTv = (TextView) view;
    }

    /**
     * The getters return the cached views without checks, and callers set text on them directly.
     */
    public final TextView getMonthTv() {
        return this.monthTv;
    }
    public final TextView getRegistrationsTv() {
        return this.registrationsTv;
    }
    public final TextView getRegisteredRsbTv() {
        return this.registeredRsbTv;
    }
    public final TextView getRechargesTv() {
        return this.rechargesTv;
    }
    public final TextView getGrossConnectionsTv() {
        return this.grossConnectionsTv;
    }
    public final TextView getSimSwapTv() {
        return this.simSwapTv;
    }
    public final TextView getChunTv() {
        return this.chunTv;
    }
    public final TextView getChunRateTv() {
        return this.chunRateTv;
    }
    public final TextView getRsbTv() {
        return this.rsbTv;
    }
    public final TextView getEvmPurchasesTv() {
        return this.evmPurchasesTv;
    }
    public final TextView getStarterPacksTv() {
        return this.starterPacksTv;
    }
    public final TextView getVoucherSalesTv() {
        return this.voucherSalesTv;
    }
}
