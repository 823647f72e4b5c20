/*
 * Starts the dealer reports request and the update check, and reads today's cached daily report.
 * loadDealerInfo takes the dealer id from stored preferences and hands the reply to a
 * DealerInfoCallback that rebuilds the cache. loadLocalReports reads that cache by today's date,
 * and loadRemoteReports passes the update check to AppVersionCallback. Both network calls send a
 * bearer token read from the view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main;

import android.content.Context;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.model.DealerResponse;
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

import retrofit2.Call;

public final class DealerInfoPresenter {
    private Context context;
    private DealerInfoView view;
    private ApiService service;
    private LocalDataSource db;

    public DealerInfoPresenter(Context context, DealerInfoView view, ApiService service, LocalDataSource db) {
        this.context = context;
        this.view = view;
        this.service = service;
        this.db = db;
    }

    private final String bearerToken() {
        return "Bearer " + view.getToken();
    }

    public final void loadDealerInfo() {
        PreferenceStore preferences = DealerApp.Companion.getStorage();
        if (preferences != null) {
            // 0 is passed as the fallback value; a null result skips the request, and so does
            // missing storage.
            Integer dealerId = preferences.getInt("DEALER_ID", 0);
            if (dealerId != null) {
                Call<DealerResponse> call = service.getDealerReports(dealerId.intValue(), bearerToken());
                call.enqueue(new DealerInfoCallback(this.context, view, db));
            }
        }
    }

    public final void loadLocalReports() {
        // Day and year are formatted as text and parsed back to int, while the month is passed as
        // the text formatCurrentMonth returns; a null result shows nothing.
        RealmResults<CachedCustomer> reports = db.findDailyByTodayMonth(Integer.parseInt(DateUtils.INSTANCE.formatDayOfMonth()), DateUtils.INSTANCE.formatCurrentMonth(), Integer.parseInt(DateUtils.INSTANCE.formatCurrentYear()));
        if (reports != null) {
            view.showLocalReports(reports);
        }
    }


    public final void loadRemoteReports() {
        service.getUpdates(bearerToken()).enqueue(new AppVersionCallback(view));
    }
}
