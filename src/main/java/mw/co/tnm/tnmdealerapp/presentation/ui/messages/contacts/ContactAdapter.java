/*
 * Lists dealers as rows of the contact_item layout, showing each dealer's name and code. Each
 * holder receives the same dealer list and context, so a tap can start a new message to the dealer
 * at its position. Unlike the message adapters, a null list is not shown as empty: counting rows
 * throws.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.dealers.Dealer;

public final class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {

    private final List<Dealer> dealers;
    /**
     * Passed to every holder, which uses it to start the new-message screen.
     */
    private final Context context;

    public ContactAdapter(List<Dealer> dealers, Context context) {
        this.dealers = dealers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<Dealer> list = this.dealers;
        if (list == null) {
            // A null dealer list fails here, on the first count, so callers must supply a list,
            // even an empty one.
            throw new NullPointerException();
        }
        return list.size();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        // The holder takes the list before the context, the reverse of the message holders.
        return new ContactViewHolder(view, dealers, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        Dealer dealer;
        if (dealers != null) {
            dealer = dealers.get(position);
        } else {
            dealer = null;
        }
        // Name and code go into their own views; a null dealer would set both to null.
        holder.getNameView().setText(dealer != null ? dealer.getDealerName() : null);
        holder.getCodeView().setText(dealer != null ? dealer.getDealerCode() : null);
    }
}
