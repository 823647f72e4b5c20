/*
 * Lists cached orders from a Realm query in a RecyclerView, with one incentive_item row per
 * result. onCreateViewHolder passes to createIncentiveViewHolder, which inflates the row and wraps
 * it in an IncentiveViewHolder. onBindViewHolder casts the holder back and hands it to
 * bindIncentiveViewHolder, which copies eleven CachedOrder values into the holder's text views.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.incentive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder;

public final class IncentiveAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference; getItemCount reads its size on every call.
     */
    private final RealmResults<CachedOrder> incentives;

    public IncentiveAdapter(RealmResults<CachedOrder> incentiveDB) {
        super();
        this.incentives = incentiveDB;
    }

    @Override
    public int getItemCount() {
        return this.incentives.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        return this.createIncentiveViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast always holds because createIncentiveViewHolder builds every holder, whatever
        // the viewType.
        IncentiveViewHolder viewHolder=(IncentiveViewHolder) holder;
        this.bindIncentiveViewHolder((IncentiveViewHolder)viewHolder, position);
    }

    public void bindIncentiveViewHolder(IncentiveViewHolder holder, int position) {
        CachedOrder singleRowIncentive = incentives.get(position);
        // Values wrapped in String.valueOf become text, so a null row shows the word null in those
        // views. Values passed straight to setText leave the view empty when null.
        holder.getAdditionalConnectionsTv().setText(String.valueOf(singleRowIncentive!=null ? singleRowIncentive.getRegion() : null));
        holder.getEvdTv().setText(singleRowIncentive != null ? singleRowIncentive.getSource() : null);
        holder.getMediumAndHighPoriTv().setText(singleRowIncentive != null ? singleRowIncentive.getSummary() : null);
        holder.getPoriTv().setText(singleRowIncentive != null ? singleRowIncentive.getStreet() : null);
        holder.getSimSwapTv().setText(String.valueOf(singleRowIncentive != null ? singleRowIncentive.getDate() : null));
        holder.getStandardConnectionsTv().setText(String.valueOf(singleRowIncentive != null ? singleRowIncentive.getCity() : null));
        holder.getMonthTv().setText(singleRowIncentive != null ? singleRowIncentive.getTitle() : null);
        holder.getSimRegTv().setText(String.valueOf(singleRowIncentive != null ? singleRowIncentive.getAuthor() : null));
        holder.getTotalTv().setText(singleRowIncentive != null ? singleRowIncentive.getZip() : null);
        holder.getWholesaleDiscountTv().setText(singleRowIncentive != null ? singleRowIncentive.getCode() : null);
        holder.getCashPaymentTv().setText(singleRowIncentive != null ? singleRowIncentive.getComment() : null);

    }

    public IncentiveViewHolder createIncentiveViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout parameters and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.incentive_item, parent, false);

        return new IncentiveViewHolder(view);
    }
}
