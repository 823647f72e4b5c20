/*
 * Shows Realm query results of cached customers as rows of the daily_performance_item layout, one
 * row per result. The adapter has a single view type. onCreateViewHolder delegates to
 * inflateHolder, and onBindViewHolder casts to DailyPerformanceHolder and lets bindPerformance
 * copy the customer's fields into the row's eleven text views.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;

public final class DailyPerformanceAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private final RealmResults<CachedCustomer> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because inflateHolder is the only source of holders for this adapter.
        bindPerformance((DailyPerformanceHolder) viewHolder, i);
    }

    public void bindPerformance(DailyPerformanceHolder dailyPerformanceHolder, int i) {
        // The item is read by position on each bind, and a null result leaves the directly set
        // views empty.
        CachedCustomer item = this.items.get(i);
        TextView month = dailyPerformanceHolder.getMonth();
        // Each view takes one customer field; for example, the name goes to month and the email to
        // registrations.
        month.setText(item != null ? item.getName() : null);
        TextView registrations = dailyPerformanceHolder.getRegistrations();
        // Values wrapped in String.valueOf here and for registeredRsb, dailyChurn,
        // grossConnections and day are turned into strings first; the other views receive their
        // value as it is.
        registrations.setText(String.valueOf(item != null ? item.getEmail() : null));
        TextView registeredRsb = dailyPerformanceHolder.getRegisteredRsb();
        registeredRsb.setText(String.valueOf(item != null ? item.getPhone() : null));
        TextView dailyChurn = dailyPerformanceHolder.getDailyChurn();
        CharSequence valueOf3 = String.valueOf(item != null ? item.r() : null);
        dailyChurn.setText(valueOf3);
        TextView chunValue = dailyPerformanceHolder.getChunValue();
        // This view shows getZip() (gross churn); the dailyChurn view above shows r(), so keep the
        // two pairings distinct when editing.
        chunValue.setText(item != null ? item.getZip() : null);
        TextView grossConnections = dailyPerformanceHolder.getGrossConnections();
        grossConnections.setText(String.valueOf(item != null ? item.getCity() : null));
        TextView dailyConnections = dailyPerformanceHolder.getDailyConnections();
        dailyConnections.setText(item != null ? item.n() : null);
        TextView dailyRecharges = dailyPerformanceHolder.getDailyRecharges();
        dailyRecharges.setText(item != null ? item.getMobile() : null);
        TextView recharges = dailyPerformanceHolder.getRecharges();
        recharges.setText(item != null ? item.getAddress() : null);
        TextView rsb = dailyPerformanceHolder.getRsb();
        rsb.setText(item != null ? item.getNotes() : null);
        TextView day = dailyPerformanceHolder.getDay();
        day.setText(String.valueOf(item != null ? item.getAge() : null));
    }

    /**
     * The view type i is ignored since every row uses the same layout. attachToRoot is false so
     * RecyclerView adds the row itself.
     */
    public DailyPerformanceHolder inflateHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.daily_performance_item, viewGroup, false);
        return new DailyPerformanceHolder(inflate);
    }

    /**
     * Stores the results as given; the adapter reads them on every count and bind.
     */
    public DailyPerformanceAdapter(RealmResults<CachedCustomer> items) {
        super();
        this.items = items;
    }
}
