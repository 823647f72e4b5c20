/*
 * Shows a list of dealers in a RecyclerView with two row styles. The dealer whose id equals the
 * ACTIVE_SUBSCRIBER value in the app's preference store gets the active layout, and every other
 * dealer gets the normal, clickable layout. getItemViewType reports the style as a DealerType
 * ordinal. onCreateViewHolder maps that ordinal back to a type to inflate the layout and build the
 * holder, and onBindViewHolder uses the holder's view type to cast it and fill in the name and
 * code. The adapter's list, context and view interface are handed to each normal holder so its
 * click can act on the chosen dealer.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.dealers.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.dealers.Dealer;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers.DealersView;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class DealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows. The bind and type methods below
     * throw NullPointerException if they run with a null list.
     */
    private final List<Dealer> dealers;
    private final Context context;
    private final DealersView viewInterface;

    public DealerAdapter(List<Dealer> dealers, Context context, DealersView viewInterface) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(viewInterface, "viewInterface");

        this.dealers = dealers;
        this.context = context;
        this.viewInterface = viewInterface;
    }

    /**
     * Sets the dealer's name and code on the row at this position. It does the same work as
     * bindNormalDealer and differs only in the holder class it takes.
     */
    private void bindActiveDealer(ActiveDealerHolder holder, int position) {
        if (dealers == null) {
            Intrinsics.throwNpe();
        }
        Dealer dealer = dealers.get(position);
        holder.getBusinessName().setText(dealer.getDealerName());
        holder.getDealerCode().setText(dealer.getDealerCode());
    }

    private void bindNormalDealer(NormalDealerHolder holder, int position) {
        if (dealers == null) {
            Intrinsics.throwNpe();
        }
        Dealer dealer = dealers.get(position);
        holder.getBusinessName().setText(dealer.getDealerName());
        holder.getDealerCode().setText(dealer.getDealerCode());
    }


    @Override
    public int getItemCount() {
        return dealers != null ? dealers.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        Dealer dealer = dealers != null ? dealers.get(position) : null;
        if (dealer == null) {
            Intrinsics.throwNpe();
        }

        Integer dealerId = dealer.getDealerId();
        Boolean isActiveSubscriber = null;
        if (dealerId != null) {
            PreferenceStore storage = DealerApp.Companion.getStorage();
            isActiveSubscriber = dealerId.equals(storage != null ? storage.getInt("ACTIVE_SUBSCRIBER", 0) : null);
        }
        if (isActiveSubscriber == null) {
            Intrinsics.throwNpe();
        }
        // The value returned is the enum ordinal, so it depends on the declaration order in
        // DealerType. Reordering the constants changes which layout each number selects.
        return (isActiveSubscriber ? DealerType.ACTIVE : DealerType.NORMAL).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal produced by getItemViewType; DealerType.fromOrdinal turns it
        // back into a constant.
        DealerType dealerType = DealerType.Companion.fromOrdinal(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (dealerType) {
            case ACTIVE: {
                View view = inflater.inflate(R.layout.active_dealer_item, parent, false);
                return new ActiveDealerHolder(view);
            }
            case NORMAL: {
                View view = inflater.inflate(R.layout.dealer_item, parent, false);
                // Normal holders receive the same list, context and view interface so that their
                // click handler can look up the dealer and report the choice.
                return new NormalDealerHolder(view, context, dealers, viewInterface);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast is chosen from the holder's own view type, so it always matches the class that
        // onCreateViewHolder built for that type.
        DealerType dealerType = DealerType.Companion.fromOrdinal(holder.getItemViewType());
        switch (dealerType) {
            case ACTIVE:
                bindActiveDealer((ActiveDealerHolder) holder, position);
                break;
            case NORMAL:
                bindNormalDealer((NormalDealerHolder) holder, position);
                break;
        }
    }


}
