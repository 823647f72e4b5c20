/*
 * Gives the presenter its token and receives either the announcement articles or an error message.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements;

import java.util.List;

import mw.co.tnm.tnmdealerapp.model.announcements.Article;

public interface AnnouncementsView {

    String getToken();

    void showError(String message);

    void showAnnouncements(List<Article> articles);

}
