/*
 * One product line decoded by Gson from name, quantity and three price keys. quantity is an
 * Integer that stays null when absent, while dealer_price, wholesale_price and recommended_price
 * are kept as strings, so comparing or summing prices needs parsing first. Unlike the other model
 * classes here, Product is not final.
 */
package mw.co.tnm.tnmdealerapp.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {
   @SerializedName("name")
   @Expose
   private String name;
   @SerializedName("quantity")
   @Expose
   private Integer quantity;
   @SerializedName("dealer_price")
   @Expose
   private String dealerPrice;
   @SerializedName("wholesale_price")
   @Expose
   private String wholesalePrice;
   @SerializedName("recommended_price")
   @Expose
   private String recommendedPrice;

   public final String getName() {
      return this.name;
   }

   public final Integer getQuantity() {
      return this.quantity;
   }

   public final String getDealerPrice() {
      return this.dealerPrice;
   }

   public final String getWholesalePrice() {
      return this.wholesalePrice;
   }

   public final String getRecommendedPrice() {
      return this.recommendedPrice;
   }
}
