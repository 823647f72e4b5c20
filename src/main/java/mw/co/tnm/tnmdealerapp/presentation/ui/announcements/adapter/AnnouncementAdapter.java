/*
 * Lists announcement Articles as rows of the announcement_item layout, each with a formatted date,
 * an HTML body in a WebView and a title. onCreateViewHolder builds an AnnouncementViewHolder that
 * gets the same list and context, so a tapped row can look up its Article and open the details
 * screen. onBindViewHolder has bind fill the row's views. A null list is shown as empty.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.announcements.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.announcements.Article;
import mw.co.tnm.tnmdealerapp.utils.DateUtils;

public final class AnnouncementAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports 0. The same reference is handed to every
     * holder, which reads it when a row is tapped.
     */
    private List<Article> announcements = null;
    private final Context context;

    public AnnouncementAdapter(List<Article> list, Context context) {
        this.announcements = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.announcements != null ? this.announcements.size() : 0;
    }

    public AnnouncementViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.announcement_item, viewGroup, false);
        Context context = this.context;
        return new AnnouncementViewHolder(view, context, this.announcements);
    }

    public void bind(AnnouncementViewHolder announcementViewHolder, int i) {
        Article article = this.announcements != null ? (Article) this.announcements.get(i) : null;
        TextView dateView = announcementViewHolder.getDateView();
        String publishedAt;
        String date;
        // The date is formatted only when both the article and its publishedAt are present;
        // otherwise the date view is set to null, so a reused row never keeps a previous article's
        // date.
        if (article != null && (publishedAt = article.getPublishedAt()) != null) {
            date = DateUtils.INSTANCE.formatDayMonthYear(publishedAt);
        } else {
            date = null;
        }
        dateView.setText(date);
        // The body is rendered as HTML, taken as written (loadData would read '#' and '%' as URL
        // escapes). The charset is named in both the MIME type and the encoding argument so that
        // non-ASCII text displays correctly.
        announcementViewHolder.getBodyView().loadDataWithBaseURL(null, article != null ? article.getBody() : null, "text/html; charset=utf-8", "UTF-8", null);
        announcementViewHolder.getTitleView().setText(article != null ? article.getTitle() : null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((AnnouncementViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
