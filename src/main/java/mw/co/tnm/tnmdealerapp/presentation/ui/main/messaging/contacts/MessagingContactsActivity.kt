/*
 * Shows the dealer contacts in a RecyclerView. onCreate styles the toolbar, builds
 * ContactsPresenter from this activity, the Realm database manager and the API, and then starts
 * the load. The presenter answers through ContactsView: it calls showContacts with the list or
 * showError with a message, and reads the access token through getToken. Leaving the screen, by
 * the back key or the toolbar home icon, opens MessagingActivity and finishes this one.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.contacts

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_messaging_contacts.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.model.dealers.Dealer
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.messages.contacts.ContactAdapter

class MessagingContactsActivity : AppCompatActivity(),
    ContactsView {

    private fun loadContacts() {
        presenter.loadContacts()
    }

    override fun showError(message: String) {
        Snackbar.make(
            contactsLayout,
            message, Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The layout manager and adapter are both replaced on every call, so a repeated load shows
     * only the newest list. A null list is passed to ContactAdapter as it is.
     */
    override fun showContacts(contacts: MutableList<Dealer>?) {
        contactsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contactsRv.adapter =
            ContactAdapter(contacts, this)
    }

    override fun getToken(): String? {
        // Returns "" when ACCESS_TOKEN is not stored, and null only when getStorage() itself
        // returns null.
        return DealerApp.getStorage()?.getString(
            "ACCESS_TOKEN",
            ""
        )
    }

    override fun onBackPressed() {
        // super ends the screen by default, but the start and finish below still run and send the
        // user to MessagingActivity.
        super.onBackPressed()
        startActivity(Intent(this, MessagingActivity::class.java))
        finish()
    }

    private lateinit var presenter: ContactsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging_contacts)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(
                this
                , R.color
                    .colorPrimary
            ), PorterDuff.Mode.SRC_ATOP
        )
        toolbar?.setTitleTextColor(
            ContextCompat.getColor(
                this
                , R.color
                    .colorPrimary
            )
        )
        contactsRv.addItemDecoration(
            DividerItemDecoration(
                this
                , DividerItemDecoration.VERTICAL
            )
        )
        // Must be assigned before the loadContacts call below, because presenter is lateinit and
        // reading it earlier throws.
        presenter =
            ContactsPresenter(
                this
                , this
                , RealmDatabaseManager.Factory.getInstance()
                , DealerApp.getApi()!!
            )
        loadContacts()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id
                .home -> {
                // Sends the home icon through the overridden onBackPressed, so it also lands on
                // MessagingActivity.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
