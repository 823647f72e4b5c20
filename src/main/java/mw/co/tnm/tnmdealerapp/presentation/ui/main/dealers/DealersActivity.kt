/*
 * Shows the dealer list and lets one be chosen as active. onCreate builds a presenter, shows a
 * non-cancellable loading dialog, then starts the load; the result arrives through showDealers or
 * showError. showSelectedDealer stores the chosen id and asks the presenter to switch, and
 * onDealerSwitched marks the session logged in and opens MainActivity.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.activity_dealers.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.dealers.Dealer
import mw.co.tnm.tnmdealerapp.presentation.ui.dealers.list.DealerAdapter
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity
import mw.co.tnm.tnmdealerapp.utils.SessionManager

class DealersActivity : AppCompatActivity(), DealersView {

    private lateinit var presenter: DealersPresenter
    private lateinit var adapter: DealerAdapter
    private lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealers)
        setSupportActionBar(toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        presenter =
            DealersPresenter(this, this, DealerApp.getApi())
        dialog = SpotsDialog(this, "Loading dealers...")
            .apply { setCancelable(false) }
        // The dialog cannot be cancelled, so only a view callback closes it (showDealers,
        // showError, showSelectedDealer and onDealerSwitched each dismiss it first), or onDestroy.
        dialog.show()
        // Runs only after dialog is assigned and shown, since every callback dismisses the
        // lateinit dialog and would throw if it were still unset.
        loadDealers()

        // Divider between list rows
        dealersRv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun onDestroy() {
        // A load still running when the screen closes must not leave its dialog's window behind.
        dialog.dismiss()
        super.onDestroy()
    }

    private fun loadDealers() {
        presenter.loadDealers()
    }

    override fun showSelectedDealer(dealerId: Int?) {
        dialog.dismiss()
        // The !! throws when dealerId is null, and the write is skipped when getStorage() returns
        // null; the id is stored before the switch is requested.
        DealerApp.getStorage()?.putInt("ACTIVE_SUBSCRIBER", dealerId!!)
        presenter.switchDealer(dealerId)
    }

    override fun showError(message: String) {
        dialog.dismiss()
        Snackbar.make(dealersLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showDealers(dealers: List<Dealer>?) {
        dialog.dismiss()
        adapter = DealerAdapter(dealers, this, this)
        val layoutManager = LinearLayoutManager(this)

        dealersRv.layoutManager = layoutManager
        // Reversed layout with stack-from-end draws item 0 at the bottom: dealers A, B, C appear
        // as C, B, A from top to bottom.
        layoutManager.setReverseLayout(true)
        layoutManager.setStackFromEnd(true)

        dealersRv.adapter = adapter
    }

    override fun getToken(): String {
        // With no storage the safe call gives null, and toString() turns that into the text "null"
        // rather than an empty string.
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }

    override fun onDealerSwitched() {
        dialog.dismiss()
        // The session is marked logged in before MainActivity starts; this activity is not
        // finished, so it stays beneath MainActivity on the back stack.
        SessionManager(this).setLoggedIn()
        startActivity(Intent(this, MainActivity::class.java))
    }
}
