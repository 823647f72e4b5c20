/*
 * One report row decoded by Gson, its fields named after snake_case JSON keys such as report_date
 * and wholesale_voucher_discount. Every field, including counts, amounts and the percentage, is a
 * String, so values reach callers as text and any arithmetic needs parsing first. Gson's string
 * adapter also accepts JSON numbers, turning 12.5 into "12.5". A key missing from the JSON leaves
 * its field null.
 */
package mw.co.tnm.tnmdealerapp.model.pori;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PoriReport {
    /**
     * The date stays in whatever text form the server sends; no parsing or time zone handling
     * happens here.
     */
    @SerializedName("report_date")
    @Expose
    private String reportDate;
    @SerializedName("middle_high_pori")
    @Expose
    private String middleHighPori;
    @SerializedName("sim_registrations")
    @Expose
    private String simRegistrations;
    @SerializedName("pori")
    @Expose
    private String pori;
    @SerializedName("sim_swaps")
    @Expose
    private String simSwaps;
    @SerializedName("standard_connections")
    @Expose
    private String standardConnections;
    @SerializedName("additional_connections")
    @Expose
    private String additionalConnections;
    @SerializedName("evd")
    @Expose
    private String evd;
    /**
     * Text like the rest, so a caller converting it with Double.parseDouble must handle null and
     * non-numeric values.
     */
    @SerializedName("evd_percentage_applied")
    @Expose
    private String evdPercentageApplied;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Read directly from the JSON, not computed from the other fields in this class.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("wholesale_voucher_discount")
    @Expose
    private String wholesaleVoucherDiscount;
    @SerializedName("cash_payment")
    @Expose
    private String cashPayment;

    public final String getReportDate() {
        return this.reportDate;
    }

    public final String getMiddleHighPori() {
        return this.middleHighPori;
    }

    public final String getSimRegistrations() {
        return this.simRegistrations;
    }

    public final String getPori() {
        return this.pori;
    }

    public final String getSimSwaps() {
        return this.simSwaps;
    }

    public final String getStandardConnections() {
        return this.standardConnections;
    }

    public final String getAdditionalConnections() {
        return this.additionalConnections;
    }

    public final String getEvd() {
        return this.evd;
    }

    public final String getEvdPercentageApplied() {
        return this.evdPercentageApplied;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getWholesaleVoucherDiscount() {
        return this.wholesaleVoucherDiscount;
    }

    public final String getCashPayment() {
        return this.cashPayment;
    }
}
