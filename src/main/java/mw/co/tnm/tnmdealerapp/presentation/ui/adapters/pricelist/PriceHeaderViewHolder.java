package mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist;

import android.view.View;
import android.widget.TextView;

import mw.co.tnm.tnmdealerapp.R;

/**
 * Holds the header label for one price list section.
 */
public final class PriceHeaderViewHolder extends org.zakariya.stickyheaders.a_2.c_2 {

    private TextView priceHeaderTv;

    public PriceHeaderViewHolder(View itemView) {
        super(itemView);
        // The lookup goes through the inherited a_5 and not the itemView argument, so it must run
        // after super.
        View view = this.a_5;
        View item = view.findViewById(R.id.priceHeader);
        this.priceHeaderTv = (TextView) item;
    }

    public final TextView getPriceHeaderTv() {
        return this.priceHeaderTv;
    }
}
