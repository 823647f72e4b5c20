/*
 * Collects AGI figures read by Gson: a list of targets, a list of dated reports and one balance
 * object, each null when its JSON key is missing.
 */
package mw.co.tnm.tnmdealerapp.model.agi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Agi {
    @Expose
    @SerializedName("targets")
    private List<AgiTarget> targets;

    @Expose
    @SerializedName("reports")
    private List<AgiReport> reports;

    @Expose
    @SerializedName("balances")
    private AgiBalance balances;

    public List<AgiTarget> getTargets() {
        return targets;
    }

    public List<AgiReport> getReports() {
        return reports;
    }

    public AgiBalance getBalances() {
        return balances;
    }
}
