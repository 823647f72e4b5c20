/*
 * Holds the two text views of one active-dealer row so the adapter can fill them on each bind
 * without looking them up again. Both views are found once, in the constructor, from the inflated
 * row.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.dealers.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import mw.co.tnm.tnmdealerapp.R;

/**
 * Holder to represent an active dealer
 */
public final class ActiveDealerHolder extends RecyclerView.ViewHolder {

    private final TextView businessName;
    private final TextView dealerCode;

    /**
     * A null view throws NullPointerException. If the layout lacks the businessName or dealerCode
     * id, the not-null checks fail here instead of at bind time.
     */
    public ActiveDealerHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.throwNpe();
        }
        TextView businessNameView = (TextView) this.itemView.findViewById(R.id.businessName);
        Intrinsics.checkExpressionValueIsNotNull(businessNameView, "itemView.businessName");
        this.businessName = businessNameView;
        TextView dealerCodeView = (TextView) this.itemView.findViewById(R.id.dealerCode);
        Intrinsics.checkExpressionValueIsNotNull(dealerCodeView, "itemView.dealerCode");
        this.dealerCode = dealerCodeView;
    }

    public final TextView getBusinessName() {
        return this.businessName;
    }

    public final TextView getDealerCode() {
        return this.dealerCode;
    }
}
