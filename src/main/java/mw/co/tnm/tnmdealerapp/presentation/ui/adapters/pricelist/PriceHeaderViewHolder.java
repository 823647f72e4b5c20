package mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist;

import android.view.View;
import android.widget.TextView;

import mw.co.tnm.tnmdealerapp.R;

/**
 * Holds the header label for one price list section.
 */
public final class PriceHeaderViewHolder extends org.zakariya.stickyheaders.SectioningAdapter.HeaderViewHolder {

    private TextView priceHeaderTv;

    public PriceHeaderViewHolder(View itemView) {
        super(itemView);
        // The lookup goes through the inherited itemView field and not the itemView argument, so it must run
        // after super.
        View view = this.itemView;
        View item = view.findViewById(R.id.priceHeader);
        this.priceHeaderTv = (TextView) item;
    }

    public final TextView getPriceHeaderTv() {
        return this.priceHeaderTv;
    }
}
