/*
 * Turns the result of an announcements request into exactly one view call: the article list on a
 * successful reply, or an error message after an unsuccessful reply or a failed call.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.model.announcements.AnnouncementResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class AnnouncementsCallback implements Callback<AnnouncementResponse> {

    /**
     * Used only to check connectivity after a call fails.
     */
    private Context context;
    private AnnouncementsView view;

    public AnnouncementsCallback(Context ctx, AnnouncementsView mView) {

        this.context = ctx;
        this.view = mView;

    }

    /**
     * Data is shown only when isSuccessful() is true. A reply with no body passes null to showAnnouncements.
     */
    @Override
    public void onResponse(Call<AnnouncementResponse> call, Response<AnnouncementResponse> response) {

        if (response.isSuccessful()) {

            AnnouncementResponse body = response.body();
            view.showAnnouncements(body != null ? body.getData() : null);

        }

        else view.showError("Unable to get announcements at the moment, please try again later");

    }

    @Override
    public void onFailure(Call<AnnouncementResponse> call, Throwable t) {

        // A failure with no network shows the connection message; any other failure shows the same
        // text as an unsuccessful reply.
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {

            view.showError("No internet connection...");

        }

        else view.showError("Unable to get announcements at the moment, please try again later");

    }

}
