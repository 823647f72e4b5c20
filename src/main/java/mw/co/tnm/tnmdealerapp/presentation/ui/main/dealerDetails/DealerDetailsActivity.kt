/*
 * Shows one dealer's details and the list of BDOs saved for it, all read from the local Realm
 * database through DealerDetailsPresenter with this activity as its view. onCreate sets up the
 * tinted toolbar, then creates the presenter with the RealmDatabaseManager singleton and calls
 * loadDetails, which reports back through showDealer and showBdos. The presenter lives only as a
 * local in onCreate and is not kept as a field.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealerDetails

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmResults
import kotlinx.android.synthetic.main.activity_dealer_details.*
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.data.db.CarDetails
import mw.co.tnm.tnmdealerapp.data.db.CarListing
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.bdos.adapter.BdosAdapter

class DealerDetailsActivity : AppCompatActivity(), DealerDetailsView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealer_details)
        // toolbar stuff
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            // backNavigation
            it.setDisplayHomeAsUpEnabled (true)
            it.setHomeButtonEnabled (true)
        }
        // Tinting must follow setDisplayHomeAsUpEnabled, because the icon is only present after
        // that call.
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // dealer presenter
        val dealerDetailsPresenter = DealerDetailsPresenter(this, RealmDatabaseManager.getInstance())
        // load details
        dealerDetailsPresenter.loadDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            android.R.id.home ->{
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each dealer label is filled from a CarDetails property with a different name, for example
     * dealerCode from brand and dealerPhone from trim, so changing either side must keep these
     * pairs in step.
     */
    override fun showDealer(dealerDetails: CarDetails) {
        dealerCode.text = dealerDetails.brand
        dealerBusinessName.text = dealerDetails.title
        contactPerson.text = dealerDetails.model
        dealerEmail.text = dealerDetails.body
        dealerPhone.text = dealerDetails.trim
        dealerSegment.text = dealerDetails.color
        recruitmentDate.text = dealerDetails.engine
        tradingRegion.text = dealerDetails.fuelType
        tradingArea.text = dealerDetails.drive
        tradingDistrict.text = dealerDetails.gearbox
    }

    /**
     * An empty result shows bdosLbl but still attaches the adapter. Each call adds another divider
     * decoration, so calling this twice would stack two dividers between rows.
     */
    override fun showBdos(savedBdos: RealmResults<CarListing>) {
        if(savedBdos.isEmpty()){
            bdosLbl.visibility = View.VISIBLE
        }
        bdosRv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        bdosRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bdosRv.adapter = BdosAdapter(savedBdos)
    }
}
