package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList;

import android.content.Context;

import c.d;
import c.l;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.products.ProductCategory;
import mw.co.tnm.tnmdealerapp.model.products.ProductResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class PriceListCallback implements d<ProductResponse> {
   private PriceListView view;
   private Context context;

   @Override
   public void a(c.b_2<ProductResponse> call, l<ProductResponse> response) {
      // When response.c() is false the generic message is shown and the body is not read.
      if (response.c()) {
         PriceListView priceListView = this.view;
         ProductResponse body = response.d();
         List<ProductCategory> categories;
         // A missing body makes categories null, so showPriceItems must accept null.
         if (body != null) {
            categories = body.getCategories();
         } else {
            categories = null;
         }

         priceListView.showPriceItems(categories);
      } else {
         this.view.showError("Unable to get prices at the moment, please try again later");
      }

   }

   @Override
   public void a(c.b_2<ProductResponse> call, Throwable t) {
      // The message depends on connectivity when the failure arrives, not on the kind of
      // Throwable.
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
