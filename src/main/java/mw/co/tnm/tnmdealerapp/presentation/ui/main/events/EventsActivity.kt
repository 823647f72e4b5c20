/*
 * Lists events loaded through a presenter that is given a Realm database manager and the api. A
 * non-cancellable loading dialog stays up until showEvents or showError dismisses it, and the
 * toolbar's up arrow acts as back. The companion's sessions field is a process-wide value that
 * EventDetailsActivity reads when it opens.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.events

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.activity_events.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.events.Event
import mw.co.tnm.tnmdealerapp.model.events.Session
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.events.list.EventAdapter

class EventsActivity : AppCompatActivity(), EventsView {

    private lateinit var presenter: EventsPresenter
    private lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // SRC_ATOP repaints the icon's visible pixels in colorPrimary while keeping its
        // transparent areas.
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )

        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // This throws at creation if the api is unset.
        presenter = EventsPresenter(
            this, this,
            RealmDatabaseManager.getInstance(),
            DealerApp.getApi()!!
        )

        // Divider between list rows
        eventsRv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        dialog = SpotsDialog(this, "Loading events...")
            .apply { setCancelable(false) }
        dialog.show()

        // Called last, after dialog is set, because both callbacks dismiss the lateinit dialog.
        loadEvents()
    }

    override fun onDestroy() {
        // A load still running when the screen closes must not leave its dialog's window behind.
        dialog.dismiss()
        super.onDestroy()
    }

    private fun loadEvents() {
        presenter.loadEvents()
    }

    override fun showError(message: String) {
        dialog.dismiss()
        Snackbar.make(eventsLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showEvents(events: List<Event>?) {
        dialog.dismiss()
        // Only a null list shows eventsNull; an empty list leaves it hidden, and nothing here
        // hides it again once shown. The null list still goes to the adapter.
        if (events == null) {
            eventsNull.visibility = View.VISIBLE
        }
        // A fresh top-to-bottom layout manager and adapter are built on every call, replacing any
        // earlier list.
        eventsRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        eventsRv.adapter = EventAdapter(events, this)
    }

    override fun getToken(): String {
        // As on the dealer screen, missing storage yields the text "null" through toString().
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow runs the back action instead of starting a parent activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Companion members are shared by all instances and outlive them, so a value stays until
     * something reassigns it.
     */
    companion object {

        // Sessions read by EventDetailsActivity
        var sessions: List<Session>? = null
    }
}
