/*
 * Fills monthly performance rows from cached account records. RecyclerView asks for the count,
 * inflates one holder per visible row, then binds each row by position. Binding copies twelve
 * account fields onto the holder's twelve text views.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.monthlyperformance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;

/**
 * Adapter for monthly performance rows, backed by a RealmResults of CachedAccount. Rows are read by position
 * straight from that collection, so its size and order decide what is shown.
 */
public final class MonthlyPerformanceAdapter extends RecyclerView.Adapter{

    private final RealmResults<CachedAccount>
            monthlyPerformance;

    public MonthlyPerformanceAdapter(RealmResults<CachedAccount> monthlyPerformanceDB) {
        super();
        this.monthlyPerformance = monthlyPerformanceDB;
    }

    @Override
    public int getItemCount() {
        // The count is read from the RealmResults on every call, so an empty result shows no rows.
        return monthlyPerformance.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout. viewType is passed along, but nothing uses it to choose
        // a layout.
        return createMonthlyPerformanceViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever produces
        // MonthlyPerformanceViewHolder.
        bindMonthlyPerformance((MonthlyPerformanceViewHolder) holder, position);
    }

    public MonthlyPerformanceViewHolder createMonthlyPerformanceViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params are applied but RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.montly_performance_item, parent, false);
        return new MonthlyPerformanceViewHolder(view);
    }

    public void bindMonthlyPerformance(MonthlyPerformanceViewHolder holder, int position) {
        // A null entry at this position still binds. Every check falls through, plain setText
        // calls get null and clear their view, and values wrapped in String.valueOf show the word
        // null.
        CachedAccount monthlyPerformance = this.monthlyPerformance.get(position);
        holder.getMonthTv().setText(monthlyPerformance != null ? monthlyPerformance.getName() : null);
        // String.valueOf turns a non-text value into text before setText. A null value here
        // becomes the text null rather than an empty field.
        holder.getRegistrationsTv().setText(String.valueOf(monthlyPerformance != null ? monthlyPerformance.getEmail() : null));
        holder.getRegisteredRsbTv().setText(String.valueOf(monthlyPerformance != null ? monthlyPerformance.getPhone() : null));
        holder.getChunTv().setText(String.valueOf(monthlyPerformance != null ? monthlyPerformance.getZip() : null));
        holder.getChunRateTv().setText(monthlyPerformance != null ? monthlyPerformance.getCountry() : null);
        holder.getGrossConnectionsTv().setText(String.valueOf(monthlyPerformance != null ? monthlyPerformance.getCity() : null));
        holder.getSimSwapTv().setText(String.valueOf(monthlyPerformance != null ? monthlyPerformance.getRegion() : null));
        holder.getRechargesTv().setText(monthlyPerformance != null ? monthlyPerformance.getAddress() : null);
        holder.getRsbTv().setText(monthlyPerformance != null ? monthlyPerformance.getNotes() : null);
        holder.getEvmPurchasesTv().setText(String.valueOf(monthlyPerformance != null ? monthlyPerformance.getWebsite() : null));
        holder.getStarterPacksTv().setText(monthlyPerformance != null ? monthlyPerformance.getMobile() : null);
        // Each getter result is used without a null check, so every id the holder looks up must
        // exist in the inflated layout.
        holder.getVoucherSalesTv().setText(monthlyPerformance != null ? monthlyPerformance.getFax() : null);
    }
}
