/*
 * Starts an asynchronous announcements request with the view's token as a bearer header value,
 * leaving the result to AnnouncementsCallback, which reports back to the same view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements;

import android.content.Context;

import retrofit2.Call;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.model.announcements.AnnouncementResponse;

public final class AnnouncementsPresenter {

    private Context context;
    private AnnouncementsView view;
    private ApiService service;

    public AnnouncementsPresenter(Context context, AnnouncementsView mView, ApiService mService) {

        this.context = context;
        this.view = mView;
        this.service = mService;

    }

    /**
     * For a token "abc" this gives "Bearer abc"; a null token gives "Bearer null".
     */
    private final String bearerToken() {

        return "Bearer " + view.getToken();

    }

    public final void loadAnnouncements() {

        Call<AnnouncementResponse> call = service.getAnnouncements(bearerToken());

        // enqueue returns at once, and the callback runs later.
        call.enqueue(new AnnouncementsCallback(context, view));

    }

}
