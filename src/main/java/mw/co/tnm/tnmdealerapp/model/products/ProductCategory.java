/*
 * A named category whose items key holds a list of Product entries.
 */
package mw.co.tnm.tnmdealerapp.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductCategory {
   @SerializedName("name")
   @Expose
   private String name;
   /**
    * Gson resolves the wildcard to its upper bound, so each element is built as a plain Product.
    */
   @SerializedName("items")
   @Expose
   private List<? extends Product> items;

   public final String getName() {
      return this.name;
   }

   /**
    * The unchecked cast performs no runtime check and returns the same list instance under the
    * type List<Product>.
    */
   @SuppressWarnings("unchecked")
   public final List<Product> getItems() {
      return (List<Product>) this.items;
   }
}
