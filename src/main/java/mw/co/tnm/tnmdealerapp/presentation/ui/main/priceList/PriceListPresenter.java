/*
 * Supplies price data to the price-list screen from two sources. showCachedPrices reads four
 * cached tables from the LocalDataSource and hands them to the view in a single call. fetchPrices
 * requests prices from the API with the view's token, and PriceListCallback later delivers either
 * the categories or an error to the same view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList;

import android.content.Context;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerReportCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerMessageCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerUpdateCache;
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerAnnouncementCache;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class PriceListPresenter {
   private final Context context;
   private final PriceListView view;
   private final LocalDataSource repository;
   private final ApiService apiService;

   private final String bearerToken() {
      // The token is read from the view on every call, so a token changed on the view is used by
      // the next fetch.
      return "Bearer " + this.view.getToken();
   }

   public final void showCachedPrices() {
      RealmResults<DealerAnnouncementCache> vouchers = this.repository.findAllVouchers();
      RealmResults<DealerMessageCache> simCards = this.repository.findAllSimCards();
      RealmResults<DealerUpdateCache> starterPacks = this.repository.findAllStarterPack();
      RealmResults<DealerReportCache> pompoPompo = this.repository.findAllPompoPompo();
      this.view.showPriceData(vouchers, simCards, starterPacks, pompoPompo);
   }

   public final void fetchPrices() {
      String token = this.bearerToken();
      // enqueue returns at once; Retrofit calls PriceListCallback later with the response or
      // failure.
      this.apiService.getPrices(token).enqueue(new PriceListCallback(this.view, this.context));
   }

   public PriceListPresenter(Context context, PriceListView view, LocalDataSource db, ApiService apiService) {
      this.context = context;
      this.view = view;
      this.repository = db;
      this.apiService = apiService;
   }
}
