/*
 * Top of a products reply: the JSON array under data becomes the list of categories, each holding
 * its products.
 */
package mw.co.tnm.tnmdealerapp.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductResponse {
   @SerializedName("data")
   @Expose
   private List<ProductCategory> categories;

   public final List<ProductCategory> getCategories() {
      return this.categories;
   }
}
