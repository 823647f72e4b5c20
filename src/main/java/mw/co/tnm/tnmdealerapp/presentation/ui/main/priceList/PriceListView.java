/*
 * Screen contract for the price list: it supplies the auth token and receives network categories,
 * four cached price tables, or an error message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList;

import io.realm.RealmResults;

import java.util.List;

import mw.co.tnm.tnmdealerapp.data.local.cache.DealerReportCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerMessageCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerUpdateCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerAnnouncementCache;
import mw.co.tnm.tnmdealerapp.model.products.ProductCategory;

public interface PriceListView {
   String getToken();

   /**
    * categories is null when a successful response has no body.
    */
   void showPriceItems(List<ProductCategory> categories);

   void showPriceData(RealmResults<DealerAnnouncementCache> vouchers, RealmResults<DealerMessageCache> simCards, RealmResults<DealerUpdateCache> starterPacks, RealmResults<DealerReportCache> pompoPompo);

   void showError(String message);
}
