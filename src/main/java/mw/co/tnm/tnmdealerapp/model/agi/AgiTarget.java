/*
 * Holds one AGI target row by report date: target connections and purchases plus creation and
 * update timestamps, all as unparsed strings from JSON.
 */
package mw.co.tnm.tnmdealerapp.model.agi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AgiTarget {
    @Expose
    @SerializedName("report_date")
    private String reportDate;

    /**
     * These fields share report_date and their names with AgiReport, but neither class links the
     * two.
     */
    @Expose
    @SerializedName("connections")
    private String connections;

    @Expose
    @SerializedName("purchases")
    private String purchases;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getReportDate() {
        return reportDate;
    }

    public String getConnections() {
        return connections;
    }

    public String getPurchases() {
        return purchases;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
