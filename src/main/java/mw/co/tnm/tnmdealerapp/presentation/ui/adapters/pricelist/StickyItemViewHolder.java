/*
 * Holds the five text views of one price-list item row for a sticky-header sectioning adapter.
 * Each view is looked up once by id when the holder is built, so code that binds a row can set its
 * text through the getters without searching the layout again on every scroll.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist;

import android.view.View;
import android.widget.TextView;

import mw.co.tnm.tnmdealerapp.R;

public final class StickyItemViewHolder extends org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder {
    private final TextView itemTv;
    private final TextView dealerTv;
    private final TextView recommendedTv;
    private final TextView wholesaleTv;
    private final TextView qtyTv;

    public StickyItemViewHolder(View itemView) {
        super(itemView);
        // All lookups go through the inherited itemView, which super sets before it is read. A missing
        // id leaves that field null, and so does its getter.
        View view = this.itemView;
        View item = view.findViewById(R.id.itemTv);
        this.itemTv = (TextView) item;
        view = this.itemView;
        item = view.findViewById(R.id.dealerTv);
        this.dealerTv = (TextView) item;
        view = this.itemView;
        item = view.findViewById(R.id.recommendedTv);
        this.recommendedTv = (TextView) item;
        view = this.itemView;
        item = view.findViewById(R.id.wholesaleTv);
        this.wholesaleTv = (TextView) item;
        view = this.itemView;
        item = view.findViewById(R.id.qtyTv);
        this.qtyTv = (TextView) item;
    }

    /**
     * The getters only return the views found at construction. The holder never writes text
     * itself, so item, dealer, recommended, wholesale and quantity text must all be set by whoever
     * binds the row.
     */
    public final TextView getItemTv() {
        return this.itemTv;
    }

    public final TextView getDealerTv() {
        return this.dealerTv;
    }

    public final TextView getRecommendedTv() {
        return this.recommendedTv;
    }

    public final TextView getWholesaleTv() {
        return this.wholesaleTv;
    }

    public final TextView getQtyTv() {
        return this.qtyTv;
    }
}
