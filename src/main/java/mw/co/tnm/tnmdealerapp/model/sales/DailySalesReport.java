/*
 * One day's sales figures decoded by Gson from snake_case JSON keys, with @Expose written before
 * @SerializedName, an order that has no effect on decoding. Most fields are strings, but
 * daily_connections and gross_churn are Integers, so those two come back null rather than zero
 * when absent. Fields left as strings accept any JSON scalar, and their parsing and its errors
 * fall to the caller.
 */
package mw.co.tnm.tnmdealerapp.model.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DailySalesReport {
    @Expose
    @SerializedName("report_date")
    private String reportDate;
    @Expose
    @SerializedName("rsb")
    private String rsb;
    @Expose
    @SerializedName("registered_rsb")
    private String registeredRsb;
    @Expose
    @SerializedName("recharges")
    private String recharges;
    @Expose
    @SerializedName("gross_recharges")
    private String grossRecharges;

    /**
     * Integer, unlike the neighbouring gross_connections string, so a fractional value such as 3.5
     * makes Gson throw JsonSyntaxException during parsing.
     */
    @Expose
    @SerializedName("daily_connections")
    private Integer dailyConnections;
    @Expose
    @SerializedName("gross_connections")
    private String grossConnections;

    @Expose
    @SerializedName("churn")
    private String churn;
    /**
     * Integer, while churn and churn_rate are strings, so code comparing these three must convert
     * the strings first.
     */
    @Expose
    @SerializedName("gross_churn")
    private Integer grossChurn;
    /**
     * The server's text as sent, not normalised or converted here.
     */
    @Expose
    @SerializedName("churn_rate")
    private String churnRate;

    @Expose
    @SerializedName("registrations")
    private String registrations;

    @Expose
    @SerializedName("sim_swaps")
    private String simSwaps;
    @Expose
    @SerializedName("evm_purchases")
    private String evmPurchases;

    public final String getReportDate() {
        return this.reportDate;
    }

    public final String getRsb() {
        return this.rsb;
    }

    public final String getRegisteredRsb() {
        return this.registeredRsb;
    }

    public final String getRecharges() {
        return this.recharges;
    }

    public final String getGrossRecharges() {
        return this.grossRecharges;
    }

    public final Integer getDailyConnections() {
        return this.dailyConnections;
    }

    public final String getGrossConnections() {
        return this.grossConnections;
    }

    public final String getChurn() {
        return this.churn;
    }

    public final Integer getGrossChurn() {
        return this.grossChurn;
    }

    public final String getChurnRate() {
        return this.churnRate;
    }

    public final String getRegistrations() {
        return this.registrations;
    }

    public final String getSimSwaps() {
        return this.simSwaps;
    }

    public final String getEvmPurchases() {
        return this.evmPurchases;
    }
}
