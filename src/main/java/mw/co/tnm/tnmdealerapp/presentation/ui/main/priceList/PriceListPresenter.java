package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList;

import android.content.Context;

import io.realm.bc;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.data.local.price.PompoPompo;
import mw.co.tnm.tnmdealerapp.data.local.price.SimCard;
import mw.co.tnm.tnmdealerapp.data.local.price.StarterPack;
import mw.co.tnm.tnmdealerapp.data.local.price.Voucher;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;

public final class PriceListPresenter {
   private final Context context;
   private final PriceListView view;
   private final LocalDataSource repository;
   private final ApiService apiService;

   /**
    * String concatenation turns a null token into "Bearer null".
    */
   private final String bearerToken() {
      return "Bearer " + this.view.getToken();
   }

   /**
    * Reads all four local price tables and passes them to the view in one call.
    */
   public final void showCachedPrices() {
      bc<Voucher> vouchers = this.repository.findAllVouchers();
      bc<SimCard> simCards = this.repository.findAllSimCards();
      bc<StarterPack> starterPacks = this.repository.findAllStarterPack();
      bc<PompoPompo> pompoPompo = this.repository.findAllPompoPompo();
      this.view.showPriceData(vouchers, simCards, starterPacks, pompoPompo);
   }

   /**
    * Results reach only the view through PriceListCallback. Nothing here writes them to the local
    * repository.
    */
   public final void fetchPrices() {
      String token = this.bearerToken();
      this.apiService.getPrices(token).a(new PriceListCallback(this.view, this.context));
   }

   public PriceListPresenter(Context context, PriceListView view, LocalDataSource db, ApiService apiService) {
      this.context = context;
      this.view = view;
      this.repository = db;
      this.apiService = apiService;
   }
}
