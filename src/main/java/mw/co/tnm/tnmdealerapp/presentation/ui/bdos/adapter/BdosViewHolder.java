/*
 * Looks up the officer and officer phone text views of one bdos row once, at construction, for
 * BdosAdapter to fill through the getters.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.bdos.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mw.co.tnm.tnmdealerapp.R;

public final class BdosViewHolder extends RecyclerView.ViewHolder {
    private TextView officerPhoneView;
    private TextView officerView;

    public BdosViewHolder(View view) {
        super(view);
        // itemView is the view just passed to super, so both lookups search the inflated row.
        View view2 = itemView;
        TextView textView = (TextView) view2.findViewById(R.id.responsibleOfficer);
        this.officerView = textView;
        view2 = itemView;
        textView = (TextView) view2.findViewById(R.id.responsibleOfficerPhone);
        this.officerPhoneView = textView;
    }

    public final TextView getOfficerPhoneView() {
        return this.officerPhoneView;
    }

    public final TextView getOfficerView() {
        return this.officerView;
    }
}
