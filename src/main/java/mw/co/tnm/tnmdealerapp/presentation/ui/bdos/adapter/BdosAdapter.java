/*
 * Shows each CarListing of a Realm result as a row of the bdos_item layout with two texts: the
 * make in the officer view and the gearbox in the officer phone view. onCreateViewHolder inflates
 * a row into a BdosViewHolder, and onBindViewHolder casts it back for bind.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.bdos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.db.CarListing;

public final class BdosAdapter extends RecyclerView.Adapter {
    private RealmResults<CarListing> bdosList;

    public BdosAdapter(RealmResults<CarListing> bdos) {
        this.bdosList = bdos;
    }

    @Override
    public int getItemCount() {
        // Reads the live RealmResults size on every call, so the list passed in must not be null.
        return this.bdosList.size();
    }

    public BdosViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bdos_item, viewGroup, false);
        return new BdosViewHolder(view);
    }

    public void bind(BdosViewHolder bdosViewHolder, int i) {
        // A null listing sets both texts to null, so a reused row shows nothing stale.
        CarListing carListing = (CarListing) this.bdosList.get(i);
        bdosViewHolder.getOfficerView().setText(carListing != null ? carListing.getMake() : null);
        TextView officerPhoneView = bdosViewHolder.getOfficerPhoneView();
        CharSequence gearBox;
        if(carListing != null) {
            gearBox = carListing.getGearbox();
        }else{
            gearBox = null;
        }
        officerPhoneView.setText(gearBox);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((BdosViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
