/*
 * Lists dealer message threads with pull-to-refresh and opens the new-message screen from a
 * floating button. onCreate builds a DealerMessagesLoader with this activity as its view and
 * starts a load. The loader replies through showMessages or showError, and each of them stops the
 * refresh spinner. getToken hands the loader the stored access token.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer

import android.content.Intent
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

import kotlinx.android.synthetic.main.activity_messaging.*

import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.threads.MessageThread
import mw.co.tnm.tnmdealerapp.presentation.ui.messages.DealerMessageAdapter

class DealerMessagingActivity : AppCompatActivity(), DealerListView {

    companion object {
        var pendingMessages: List<Any>? = null
    }

    /**
     * Set in onCreate before the first load and before any refresh can fire; because it is
     * lateinit, reading it earlier throws.
     */
    lateinit var presenter: DealerMessagesLoader

    private fun loadMessages() {
        presenter.loadDealerMessages()
    }

    override fun showError(error: String) {
        swipeRefresh.isRefreshing = false
        Snackbar.make(messagingLayout, error, Snackbar.LENGTH_LONG).show()
    }

    override fun showMessages(messages: List<MessageThread>?) {
        swipeRefresh.isRefreshing = false
        // A null list reveals the empty-state text, and a list hides it. The adapter is still
        // replaced below, with that null.
        noMessagesTv.visibility = if (messages == null) View.VISIBLE else View.GONE

        // A new layout manager and adapter are set on every result, so each refresh replaces the
        // whole list rather than updating items in place.
        messagesRv.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = RecyclerView.VERTICAL
            }
        messagesRv.adapter = DealerMessageAdapter(this, messages)
    }

    /**
     * Reads the value stored under "ACCESS_TOKEN", with an empty string as the default when that
     * key is absent.
     */
    override fun getToken(): String = DealerApp.getStorage()
            ?.getString("ACCESS_TOKEN", "").toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The up arrow exists once home-as-up is enabled above; it is tinted to colorPrimary, and
        // the safe call skips the tint when no icon is set.
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        // The spinner is switched on before the first load so it shows until showMessages or
        // showError turns it off.
        swipeRefresh.isRefreshing = true
        swipeRefresh.setOnRefreshListener {
            loadMessages()
        }
        // DealerApp.getApi() must be non-null here, or the !! throws and the screen fails to open.
        presenter = DealerMessagesLoader(this, this, DealerApp.getApi()!!)
        fabNewMessage.setOnClickListener { openNewMessage() }
        messagesRv.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        loadMessages()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun openNewMessage() {
        startActivity(Intent(this, NewDealerMessageActivity::class.java))
    }
}
