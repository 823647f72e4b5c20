/*
 * Holds one normal dealer row and makes it clickable. A click asks in a dialog whether to view
 * that dealer's details, and Yes saves the choice in the app's preference store and passes the
 * dealer id to the dealers view. The holder keeps the adapter's dealer list, context and view
 * interface. Both the click and the confirmation look up the dealer by the current adapter
 * position, not by a dealer captured at bind time.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.dealers.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.dealers.Dealer;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers.DealersView;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class NormalDealerHolder extends RecyclerView.ViewHolder {

    private final TextView businessName;
    private final TextView dealerCode;
    private final Context context;
    /**
     * The same list instance the adapter displays; it may be null.
     */
    private final List<Dealer> dealers;
    private final DealersView viewInterface;

    public NormalDealerHolder(View view, Context context, List<Dealer> dealers, DealersView viewInterface) {
        super(view);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(viewInterface, "viewInterface");

        if (view == null) {
            Intrinsics.throwNpe();
        }

        this.context = context;
        this.dealers = dealers;
        this.viewInterface = viewInterface;

        TextView businessNameView = (TextView) this.itemView.findViewById(R.id.businessName);
        Intrinsics.checkExpressionValueIsNotNull(businessNameView, "itemView.businessName");
        this.businessName = businessNameView;
        TextView dealerCodeView = (TextView) this.itemView.findViewById(R.id.dealerCode);
        Intrinsics.checkExpressionValueIsNotNull(dealerCodeView, "itemView.dealerCode");
        this.dealerCode = dealerCodeView;

        // The listener is set once here and stays in place when the holder is rebound to other
        // positions, which is why it looks the dealer up on each click.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                List<Dealer> dealerList = getDealers();
                // The dealer is read from the list when the row is clicked, at the index from getAdapterPosition().
                // A null list gives a message naming "null".
                Dealer dealer = dealerList != null ? dealerList.get(getAdapterPosition()) : null;
                new AlertDialog.Builder(getContext())
                        .setMessage("Are you sure you want to view " + (dealer != null ? dealer.getDealerName() : null) + " details?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog,int which) {
                                        confirmDealerSelection();
                                    }
                                }).setNegativeButton("Cancel", DismissDialogListener.INSTANCE)
                        .show();
            }
        });
    }

    /**
     * Looks the dealer up again at the position current when Yes is pressed. It stores
     * NOT_A_DEALER as true and DEALER_ID as the dealer's id, then passes the id to
     * showSelectedDealer. When a store exists and the dealer or its id is null,
     * NullPointerException is thrown after NOT_A_DEALER is already written but before DEALER_ID
     * is.
     */
    private void confirmDealerSelection(){
        Dealer dealer = dealers != null ? dealers.get(getAdapterPosition()) : null;

        PreferenceStore storage = DealerApp.Companion.getStorage();
        if (storage != null) {
            storage.putBoolean("NOT_A_DEALER", true);
        }
        // The store is fetched a second time, and each write is skipped when the store is null.
        PreferenceStore dealerStorage = DealerApp.Companion.getStorage();
        if (dealerStorage != null) {
            Integer dealerId = dealer != null ? dealer.getDealerId() : null;
            if (dealerId == null) {
                Intrinsics.throwNpe();
            }
            dealerStorage.putInt("DEALER_ID", dealerId);
        }
        // This runs even when no store exists, so the view learns of the choice even though
        // nothing was saved.
        viewInterface.showSelectedDealer(dealer != null ? dealer.getDealerId() : null);
    }

    public final TextView getBusinessName() {
        return this.businessName;
    }

    public final TextView getDealerCode() {
        return this.dealerCode;
    }


    public final List<Dealer> getDealers() {
        return dealers;
    }


    public final Context getContext() {
        return context;
    }


}
