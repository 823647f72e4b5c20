/*
 * Lists the user's message threads and lets them start a new message through the contacts screen.
 * onCreate sets up the toolbar, builds the presenter from the app's API and the Realm database,
 * and starts the refresh spinner. It then sends users stored as "dealer" to the dealer messaging
 * screen, and asks the presenter for messages. The presenter reports back through showMessages or
 * showError, and both of these stop the spinner. It reads the access token through getToken.
 * Messages load again on each onResume and on each swipe to refresh.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.threads.MessageThread
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.messages.MessageAdapter
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.contacts.MessagingContactsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.DealerMessagingActivity

class MessagingActivity : AppCompatActivity(), MessagesView {

    private lateinit var presenter : MessagesPresenter

    companion object{
        /**
         * Kept in the companion, so a value set through updateSharedMessages is shared by every
         * instance of this activity within the process.
         */
        private var sharedMessages : List<Any>? = null
        fun updateSharedMessages(messages : List<Any>?){
            sharedMessages = messages
        }
    }

    private fun openContacts(){
        startActivity(Intent(this, MessagingContactsActivity::class.java))
        // This activity finishes once the contacts screen starts, so going back from contacts does
        // not return here.
        finish()
    }

    private fun loadMessages(){
        presenter.loadMessages()
    }

    private fun redirectIfDealer(){
        // The comparison is case-sensitive. A missing storage gives null and a missing key gives
        // the "" default, and neither one matches, so no redirect happens in those cases.
        if (DealerApp.getStorage()?.getString("DEALER_TYPE", "").equals("dealer", false)){
            startActivity(Intent(this, DealerMessagingActivity::class.java))
            // finish() does not end onCreate, so the presenter load and the button setup after the
            // call still run.
            finish()
        }
    }

    override fun showError(error: String) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(false)
        val snackbar = Snackbar.make(findViewById<RelativeLayout>(R.id.messagingLayout), error, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * A null list shows the empty-state text and leaves the list as it was. Any non-null list,
     * even an empty one, gets a new adapter, and this method never hides the empty-state text
     * again.
     */
    override fun showMessages(allMessages: List<MessageThread>?) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(false)
        if (allMessages == null){
            findViewById<TextView>(R.id.noMessagesTv).visibility = View.VISIBLE
        }else {
            val messagingRv = findViewById<RecyclerView>(R.id.messagesRv)
            val llm = LinearLayoutManager(this)
            llm.setOrientation(LinearLayoutManager.VERTICAL)
            messagingRv.layoutManager = llm
            messagingRv.adapter = MessageAdapter(this, allMessages)
        }
    }

    override fun getToken(): String {
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        findViewById<RecyclerView>(R.id.messagesRv).addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))

        // getApi() must return non-null here, or onCreate throws.
        val api = DealerApp.getApi()!!
        val database = RealmDatabaseManager.Factory.getInstance()
        presenter = MessagesPresenter(this, this, api, database)
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeResources(R.color.colorPrimary)
        // The spinner is switched on before the first load, and it stays on until showMessages or
        // showError turns it off.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(true)
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                loadMessages()
            }
        })
        // The redirect check comes before the first load.
        redirectIfDealer()
        loadMessages()

        findViewById<FloatingActionButton>(R.id.fabNewMessage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                openContacts()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On first launch, both onCreate and onResume call loadMessages, so the presenter is asked
        // twice.
        loadMessages()
    }
}
