/*
 * Groups the monthly and daily report lists read from the JSON keys monthly and daily; either list
 * is null if its key is absent, and the getters return the lists themselves, not copies.
 */
package mw.co.tnm.tnmdealerapp.model.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SalesReport {
   @SerializedName("monthly")
   @Expose
   private List<MonthlySalesReport> monthly;
   @SerializedName("daily")
   @Expose
   private List<DailySalesReport> daily;

   public final List<MonthlySalesReport> getMonthly() {
      return this.monthly;
   }

   public final List<DailySalesReport> getDaily() {
      return this.daily;
   }
}
