/*
 * One month's sales figures decoded by Gson. It shares many keys with DailySalesReport, such as
 * rsb, recharges and churn_rate, and adds voucher_sales and starter_pack_sales. Every field here
 * is a String, including gross_connections and churn, so this class never fails on fractional or
 * non-numeric values; parsing and its errors fall to the caller. Absent keys leave fields null.
 */
package mw.co.tnm.tnmdealerapp.model.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MonthlySalesReport {
    /**
     * Holds the text the server gives for the month; no day or month boundary is computed here.
     */
    @SerializedName("report_date")
    @Expose
    private String reportDate;
    /**
     * Voucher and starter pack sales appear only in the monthly report, not in DailySalesReport.
     */
    @SerializedName("voucher_sales")
    @Expose
    private String voucherSales;
    @SerializedName("starter_pack_sales")
    @Expose
    private String starterPackSales;
    @SerializedName("rsb")
    @Expose
    private String rsb;
    @SerializedName("registered_rsb")
    @Expose
    private String registeredRsb;
    @SerializedName("recharges")
    @Expose
    private String recharges;
    @SerializedName("gross_connections")
    @Expose
    private String grossConnections;
    @SerializedName("churn")
    @Expose
    private String churn;
    @SerializedName("churn_rate")
    @Expose
    private String churnRate;
    @SerializedName("registrations")
    @Expose
    private String registrations;
    @SerializedName("sim_swaps")
    @Expose
    private String simSwaps;
    @SerializedName("evm_purchases")
    @Expose
    private String evmPurchases;

    public final String getReportDate() {
        return this.reportDate;
    }

    public final String getVoucherSales() {
        return this.voucherSales;
    }

    public final String getStarterPackSales() {
        return this.starterPackSales;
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

    public final String getGrossConnections() {
        return this.grossConnections;
    }

    public final String getChurn() {
        return this.churn;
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
