/*
 * Holds the date, body and title views of one announcement row and makes the whole row clickable.
 * A tap resolves the row's current adapter position and takes the Article at that position from
 * the list the adapter passed in. It then starts AnnouncementDetailsActivity with the article's
 * id, title, body, date and image url as extras. The list is read at tap time, not at bind time.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.announcements.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.announcements.Article;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementDetailsActivity;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    private final WebView bodyView;
    private final TextView dateView;
    private final TextView titleView;

    /**
     * The click listener captures list and context. list must be the same list the adapter binds
     * from, or a position could point at a different article than the one shown.
     */
    public AnnouncementViewHolder(View viewItem, Context context, List<Article> list) {
        super(viewItem);
        View foundView = viewItem.findViewById(R.id.announcementDate);
        this.dateView = (TextView) foundView;
        foundView = viewItem.findViewById(R.id.announcementBody);
        this.bodyView = (WebView) foundView;
        foundView = viewItem.findViewById(R.id.announcementTitle);
        this.titleView = (TextView) foundView;
        viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap while the adapter is updating has no position yet, and opens nothing.
                int position = AnnouncementViewHolder.this.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Article article = list != null ? (Article) list.get(position) : null;
                Intent intent = new Intent(context, AnnouncementDetailsActivity.class);
                // The id is cast to Serializable to pick that putExtra overload. The keys are
                // plain strings that the receiving activity must look up exactly; the body travels
                // under ANNOUNCEMENT_THEME.
                intent.putExtra("ANNOUNCEMENT_ID", (Serializable) (article != null ? article.getId() : null));
                intent.putExtra("ANNOUNCEMENT_TITLE", article != null ? article.getTitle() : null);
                intent.putExtra("ANNOUNCEMENT_THEME", article != null ? article.getBody() : null);
                intent.putExtra("ANNOUNCEMENT_DATE", article != null ? article.getPublishedAt() : null);
                intent.putExtra("ANNOUNCEMENT_IMG", article != null ? article.getImgUrl() : null);
                context.startActivity(intent);
            }
        });
    }

    public final WebView getBodyView() {
        return this.bodyView;
    }

    public final TextView getDateView() {
        return this.dateView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
