package mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements;

import android.content.Context;

import c.b_2;
import c.d;
import c.l;

import mw.co.tnm.tnmdealerapp.model.announcements.AnnouncementResponse;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

public final class AnnouncementsCallback implements d<AnnouncementResponse> {

    private Context context;
    private AnnouncementsView view;

    public AnnouncementsCallback(Context ctx, AnnouncementsView mView) {

        this.context = ctx;
        this.view = mView;

    }

    /**
     * Data is shown only when c() is true. A reply with no body passes null to showAnnouncements.
     */
    @Override
    public void a(b_2<AnnouncementResponse> call, l<AnnouncementResponse> response) {

        if (response.c()) {

            AnnouncementResponse ok = response.d();
            view.showAnnouncements(ok != null ? ok.getData() : null);

        }

        else view.showError("Unable to get announcements at the moment, please try again later");

    }

    /**
     * Connectivity is checked when the failure arrives. A missing connection gets its own message,
     * and every other failure gets the generic one.
     */
    @Override
    public void a(b_2<AnnouncementResponse> call, Throwable t) {

        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {

            view.showError("No internet connection...");

        }

        else view.showError("Unable to get announcements at the moment, please try again later");

    }

}
