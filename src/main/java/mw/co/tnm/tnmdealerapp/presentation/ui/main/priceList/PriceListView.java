package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList;

import io.realm.bc;

import java.util.List;

import mw.co.tnm.tnmdealerapp.data.local.price.PompoPompo;
import mw.co.tnm.tnmdealerapp.data.local.price.SimCard;
import mw.co.tnm.tnmdealerapp.data.local.price.StarterPack;
import mw.co.tnm.tnmdealerapp.data.local.price.Voucher;
import mw.co.tnm.tnmdealerapp.model.products.ProductCategory;

public interface PriceListView {
   /**
    * Sent as the bearer credential on each price request.
    */
   String getToken();

   /**
    * categories is null when a successful response has no body.
    */
   void showPriceItems(List<ProductCategory> categories);

   void showPriceData(bc<Voucher> vouchers, bc<SimCard> simCards, bc<StarterPack> starterPacks, bc<PompoPompo> pompoPompo);

   void showError(String message);
}
