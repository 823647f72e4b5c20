/*
 * Starts the dealer list and dealer switch requests, each sent with the view's token and answered
 * asynchronously through its own callback that reports to the same view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers;

import android.content.Context;

import retrofit2.Call;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.model.dealers.DealerList;

public final class DealersPresenter {

    private Context context;
    private DealersView view;
    private ApiService service;

    public DealersPresenter(Context ctx, DealersView mView, ApiService mService) {

        this.context = ctx;
        this.view = mView;
        this.service = mService;

    }

    private final String bearerToken() {

        return "Bearer " + view.getToken();

    }

    public final void loadDealers() {

        // A null service or a null call makes the request do nothing, with no error shown.
        if (service != null) {

            Call<DealerList> call = service.getDealerList(bearerToken());

            if (call != null) {

                call.enqueue(new DealersCallback(context, view));

            }

        }

    }

    public final void switchDealer(Integer dealerId) {

        if (service != null) {

            // The switch is a report summary request for the chosen dealer; its reply goes to
            // SwitchDealerCallback, which only checks for success.
            Call<DealerList> call = service.getDealerReportSummaries(dealerId, bearerToken());

            if (call != null) {

                call.enqueue(new SwitchDealerCallback(context, view));

            }

        }

    }

}
