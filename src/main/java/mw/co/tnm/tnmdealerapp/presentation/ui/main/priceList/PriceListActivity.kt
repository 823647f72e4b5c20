/*
 * Shows the dealer price list. On creation it builds a PriceListPresenter over the Realm database
 * and the API client, opens a spinner dialog and asks the presenter to fetch prices. When the
 * device is offline it also asks for the cached prices. The presenter answers through the
 * PriceListView callbacks, and each callback dismisses the shared dialog before showing prices or
 * an error, so the dialog must exist before any fetch starts.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dmax.dialog.SpotsDialog
import io.realm.RealmResults
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerAnnouncementCache
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerMessageCache
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerReportCache
import mw.co.tnm.tnmdealerapp.data.local.cache.DealerUpdateCache
import mw.co.tnm.tnmdealerapp.model.products.ProductCategory
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.adapters.pricelist.PriceListAdapter
import mw.co.tnm.tnmdealerapp.utils.NetworkClient

class PriceListActivity : AppCompatActivity(), PriceListView {

    /**
     * Reads the access token from app storage, with an empty string as the default when the key is
     * absent.
     */
    override fun getToken(): String {
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }

    //presenter
    lateinit var presenter: PriceListPresenter

    //database
    lateinit var db: RealmDatabaseManager

    //dialog
    lateinit var dialog: AlertDialog

    private fun loadPriceList() {
        presenter.showCachedPrices()
    }

    /**
     * Assigns the dialog before starting the fetch, because every view callback dismisses it and a
     * callback running before the assignment would find the lateinit field unset.
     */
    private fun showLoadingDialog() {
        dialog = SpotsDialog(this, "Loading price list...")
        dialog.show()
        presenter.fetchPrices()
    }

    //initialize presenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_list)

        //toolbar
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)

        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setDisplayShowHomeEnabled(true)

        //back button
        val backIcon = mToolbar.navigationIcon
        if (backIcon != null)
            backIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )

        //title
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        //realm database
        db = RealmDatabaseManager.getInstance()

        presenter = PriceListPresenter(
            this@PriceListActivity,
            this,
            db,
            DealerApp.getApi()!!
        )
        // Runs after the presenter is built, since showLoadingDialog calls into it. When offline,
        // the cached load follows the network fetch, and whichever callback arrives first closes
        // the dialog.
        showLoadingDialog()
        if (!NetworkClient.isNetworkConnected(this)) { loadPriceList() }
    }

    override fun onDestroy() {
        // A load still running when the screen closes must not leave its dialog's window behind.
        dialog.dismiss()
        super.onDestroy()
    }

    /**
     * A null list leaves the RecyclerView with no adapter, so the screen stays empty rather than
     * failing.
     */
    override fun showPriceItems(prices: List<ProductCategory>?) {
        dialog.dismiss()

        //show prices
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val priceListRV = findViewById<RecyclerView>(R.id.priceListVh)
        priceListRV.layoutManager = layoutManager

        val priceListAdapter = prices?.let { PriceListAdapter(it) }
        findViewById<RecyclerView>(R.id.priceListVh).adapter = priceListAdapter
    }

    /**
     * Only closes the loading dialog; none of the four cached result sets is displayed here.
     */
    override fun showPriceData(
        lastRechargeVouchersDBPrice: RealmResults<DealerAnnouncementCache>,
        lastSimCardsDBPrice: RealmResults<DealerMessageCache>,
        lastStarterPackDBPrice: RealmResults<DealerUpdateCache>,
        lastPompoPompoDBPrice: RealmResults<DealerReportCache>
    ) {
        dialog.dismiss()
    }

    /**
     * Closes the loading dialog, then shows the message as a long Snackbar over the
     * priceListLayout view.
     */
    override fun showError(message: String) {
        dialog.dismiss()
        Snackbar.make(findViewById<RelativeLayout>(R.id.priceListLayout), message, Snackbar.LENGTH_LONG).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as the system back action; any other item goes to the
            // default handling.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {}
        }

        return super.onOptionsItemSelected(item)
    }
}
