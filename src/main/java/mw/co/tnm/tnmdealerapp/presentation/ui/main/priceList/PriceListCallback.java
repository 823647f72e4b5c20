/*
 * Delivers the outcome of the price-list network call to the view. A successful response passes
 * its categories to showPriceItems, and a successful response with no body passes null. Error
 * responses and transport failures both go to showError. On a transport failure, the context is
 * used to check connectivity, so that a missing connection gets its own message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList;

import android.content.Context;

import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.products.ProductCategory;
import mw.co.tnm.tnmdealerapp.model.products.ProductResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class PriceListCallback implements Callback<ProductResponse> {
   private PriceListView view;
   private Context context;

   @Override
   public void onResponse(retrofit2.Call<ProductResponse> call, Response<ProductResponse> response) {
      // When response.isSuccessful() is false the generic message is shown and the body is not read.
      if (response.isSuccessful()) {
         ProductResponse body = response.body();
         List<ProductCategory> categories;
         if (body != null) {
            categories = body.getCategories();
         } else {
            categories = null;
         }

         this.view.showPriceItems(categories);
      } else {
         this.view.showError("Unable to get prices at the moment, please try again later");
      }

   }

   @Override
   public void onFailure(retrofit2.Call<ProductResponse> call, Throwable t) {
      // The error text is chosen by the connection state when the failure arrives, not by the kind
      // of Throwable.
      if (!NetworkClient.INSTANCE.isNetworkConnected(this.context)) {
         this.view.showError("No internet connection...");
      } else {
         this.view.showError("Unable to get prices at the moment, please try again later");
      }

   }

   public PriceListCallback(PriceListView view, Context context) {
      this.view = view;
      this.context = context;
   }
}
