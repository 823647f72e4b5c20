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

/**
 * Shows dealers as contact_item rows with name and code. A tap starts a new admin message to that
 * dealer.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {

    private final List<Dealer> messages;
    private final Context context;

    public ContactAdapter(List<Dealer> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<Dealer> list = this.messages;
        // Unlike the thread adapters, a null list is not treated as empty here. It throws as soon
        // as the list is measured.
        if (list == null) {
            throw new NullPointerException();
        }
        return list.size();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        // Holder and adapter share this list, so a position resolves to the same dealer in both.
        return new ContactViewHolder(view, messages, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        Dealer message;
        if (messages != null) {
            message = messages.get(position);
        } else {
            message = null;
        }
        holder.getNameView().setText(message != null ? message.getDealerName() : null);
        holder.getCodeView().setText(message != null ? message.getDealerCode() : null);
    }
}
