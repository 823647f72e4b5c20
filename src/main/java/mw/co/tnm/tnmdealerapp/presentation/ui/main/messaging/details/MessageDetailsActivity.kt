/*
 * Shows one message thread, picked by the "THREAD_ID" intent extra, and lets the user post a reply
 * to it. The activity is the MessagesView for a MessagesPresenter, which it builds in onCreate
 * before asking it to load the thread. Results come back through showMessages, errors through
 * showError. Sending shows a non-cancellable progress dialog and passes the thread id to the
 * presenter. getMessageText and getToken give the presenter the typed text and the stored access
 * token. When the presenter calls onMessageSent, the field is cleared and the whole thread is
 * loaded again.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.details

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dmax.dialog.SpotsDialog
import kotlinx.android.synthetic.main.activity_message_details.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.messages.Message
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.messages2.MessageAdapter

class MessageDetailsActivity : AppCompatActivity(), MessagesView {

    private lateinit var presenter: MessagesPresenter
    private lateinit var dialog: AlertDialog

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_message_details)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar title comes from the caller through the "MESSAGE_TITLE" extra.
        supportActionBar?.title = intent.getStringExtra("MESSAGE_TITLE")

        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this@MessageDetailsActivity, R.color.colorPrimary))

        // The `!!` makes onCreate throw if DealerApp.getApi() returns null.
        presenter = MessagesPresenter(
            this@MessageDetailsActivity,
            this@MessageDetailsActivity,
            RealmDatabaseManager.getInstance(), DealerApp.getApi()!!
        )

        // Setting it non-cancellable keeps the user from dismissing it mid-send; only showError or
        // onMessageSent close it.
        dialog = SpotsDialog(this@MessageDetailsActivity,
            "Sending message...").apply { setCancelable(false) }

        sendIv.setOnClickListener {
            sendMessage()
        }
        // Send starts disabled, and only the text watcher below turns it on, so an untouched empty
        // field can never be sent.
        sendIv.isEnabled = false
        messageEt.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(
                s: Editable
            ) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Trimming every character at or below ' ' treats input such as "\n  " as empty, so
            // send stays disabled.
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only allow sending when the text has non-blank content
                sendIv.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
            }

        })

        // Keeps the keyboard hidden when the screen opens, so the thread is visible first.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        loadThread()

    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun loadThread(){
        // Without a "THREAD_ID" extra, the thread id falls back to 0.
        presenter.loadMessages(intent.getIntExtra("THREAD_ID", 0))
    }

    private fun sendMessage() {
        // The dialog is shown before the request and stays up until the presenter calls showError
        // or onMessageSent.
        dialog.show()
        presenter.sendMessage(intent.getIntExtra("THREAD_ID", 0))
    }

    override fun showError(
        message: String
    ) {
        // Both load and send failures arrive here, so the dialog is dismissed even if it was never
        // shown.
        dialog.dismiss()
        Snackbar.make(messagesLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showMessages(
        messages: List<Message>?
    ) {

        // A new layout manager and adapter are built on every call, so each reload replaces the
        // list as a whole.
        val manager = LinearLayoutManager(this@MessageDetailsActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        messageThreadRv.layoutManager = manager

        val adapter = MessageAdapter(messages)
        messageThreadRv.adapter = adapter

        // Jumps to the last item so the end of the thread is in view.
        messageThreadRv.scrollToPosition((messageThreadRv.adapter as MessageAdapter).itemCount - 1)

    }

    override fun getMessageText(): String {
        return messageEt.text.toString()
    }

    override fun onMessageSent() {
        dialog.dismiss()
        // Clearing the text fires the watcher, which disables send again; reloading then shows the
        // posted message.
        messageEt.setText("")
        loadThread()
    }

    override fun getToken(): String {
        // If the key is missing, the token falls back to an empty string.
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }


}
