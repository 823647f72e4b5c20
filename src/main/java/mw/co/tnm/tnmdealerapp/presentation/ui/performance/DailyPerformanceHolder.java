/*
 * Caches the eleven text views of one daily-performance row so the adapter can fill them by getter
 * without repeated lookups. Each field is found once in the constructor and never reassigned
 * afterwards.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.performance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

public final class DailyPerformanceHolder extends RecyclerView.ViewHolder {

    /**
     * Field names do not always match their view ids. For example, chunValue comes from chunTv and
     * registrations from registrationsTV, so check the constructor before renaming.
     */
    private final TextView chunValue;
    private final TextView dailyChurn;
    private final TextView dailyConnections;
    private final TextView dailyRecharges;
    private final TextView day;
    private final TextView grossConnections;
    private final TextView month;
    private final TextView recharges;
    private final TextView registeredRsb;
    private final TextView registrations;
    private final TextView rsb;

    public final TextView getMonth() {
        return this.month;
    }

    public final TextView getRegistrations() {
        return this.registrations;
    }

    public final TextView getRegisteredRsb() {
        return this.registeredRsb;
    }

    public final TextView getDailyRecharges() {
        return this.dailyRecharges;
    }

    public final TextView getRecharges() {
        return this.recharges;
    }

    public final TextView getGrossConnections() {
        return this.grossConnections;
    }

    public final TextView getDailyConnections() {
        return this.dailyConnections;
    }

    public final TextView getDailyChurn() {
        return this.dailyChurn;
    }

    public final TextView getChunValue() {
        return this.chunValue;
    }

    public final TextView getRsb() {
        return this.rsb;
    }

    public final TextView getDay() {
        return this.day;
    }

    /**
     * The passed view must contain all eleven ids below; findViewById returns null for any missing
     * id, and that getter then returns null.
     */
    public DailyPerformanceHolder(View view) {
        super(view);
        // The id suffixes vary (TV, Tv or none), so each one must match the layout exactly.
        this.month = view.findViewById(R.id.month);
        this.registrations = view.findViewById(R.id.registrationsTV);
        this.registeredRsb = view.findViewById(R.id.registeredRSBTv);
        this.dailyRecharges = view.findViewById(R.id.dailyRechargesTv);
        this.recharges = view.findViewById(R.id.rechargesTv);
        this.grossConnections = view.findViewById(R.id.grossConnectionsTv);
        this.dailyConnections = view.findViewById(R.id.dailyConnections);
        this.dailyChurn = view.findViewById(R.id.dailyChurn);
        this.chunValue = view.findViewById(R.id.chunTv);
        this.rsb = view.findViewById(R.id.rsbTv);
        this.day = view.findViewById(R.id.day);
    }
}
