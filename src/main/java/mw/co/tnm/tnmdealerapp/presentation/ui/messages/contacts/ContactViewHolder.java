/*
 * Holds a contact row's name and code views and, when the row is tapped, starts
 * NewAdminMessageActivity for the dealer at that position. The adapter fills the views through the
 * getters. The click listener, set once at construction, looks up the dealer in the shared list at
 * click time. It passes only that dealer's id in the intent, under the same CONTACT_ID key the
 * message holders use.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.messages.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.model.dealers.Dealer;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.admin.NewAdminMessageActivity;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameView;
    private final TextView codeView;

    public final TextView getNameView() {
        return this.nameView;
    }

    public final TextView getCodeView() {
        return this.codeView;
    }

    public ContactViewHolder(View itemView, final List<Dealer> dealers, final Context context) {
        super(itemView);
        this.nameView = itemView.findViewById(R.id.contactName);
        this.codeView = itemView.findViewById(R.id.dealerCode);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                Dealer contact;
                if (dealers != null) {
                    // The position is read when tapped so recycled holders use their current row;
                    // it is -1 while the item is being removed, and get(-1) throws.
                    contact = dealers.get(getAdapterPosition());
                } else {
                    contact = null;
                }
                Intent intent = new Intent(context, NewAdminMessageActivity.class);
                // The cast selects the Serializable overload; with no dealer, null is stored under
                // CONTACT_ID.
                intent.putExtra("CONTACT_ID", (Serializable) (contact != null ? contact.getDealerId() : null));
                // Starts the activity from the context handed down by the adapter, not from the
                // row view.
                context.startActivity(intent);
            }
        });
    }
}
