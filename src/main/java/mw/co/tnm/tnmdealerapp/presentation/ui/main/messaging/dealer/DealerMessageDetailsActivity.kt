/*
 * Shows one message thread, chosen by the THREAD_ID extra, and lets the user post a reply to it
 * through DealerMessagesPresenter. As the presenter's DealerSendView, the activity supplies the
 * reply text and the token. It receives the thread through showMessages, failures through
 * showError, and a finished send through clearMessageText, which empties the box and reloads the
 * thread. A non-cancelable progress dialog covers each send until showError or clearMessageText
 * dismisses it. The send icon stays disabled until the box holds non-blank text.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer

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
import mw.co.tnm.tnmdealerapp.presentation.ui.messages2.MessageAdapter

class DealerMessageDetailsActivity : AppCompatActivity(),
    DealerSendView {

    private fun loadThread() {
        // If THREAD_ID is missing, this gives 0, and that id is still passed on. sendMessage reads
        // the same extra, so loading and replying use the same thread.
        presenter.loadThread(
            intent.getIntExtra("THREAD_ID", 0)
        )
    }

    private fun sendMessage() {
        progressDialog.show()
        presenter.sendReply(
            intent.getIntExtra("THREAD_ID", 0)
        )
    }


    override fun showError(message: String) {
        // Dismisses the progress dialog first, so a failed send does not leave the screen blocked.
        progressDialog.dismiss()
        Snackbar.make(
            messagesLayout,
            message, Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showMessages(messages: MutableList<Message>?) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        messageThreadRv.layoutManager = layoutManager
        // Builds a new adapter on every load, replacing the previous one.
        messageThreadRv.adapter =
            MessageAdapter(messages)
        (messageThreadRv.adapter as
                MessageAdapter).apply {
            // Jumps to the last index so the newest message is in view. With 5 messages, itemCount
            // - 1 is 4.
            messageThreadRv.scrollToPosition(
                itemCount - 1
            )
        }
    }

    override fun getMessageText(): String {
        return messageEt.text.toString()
    }

    override fun clearMessageText() {
        progressDialog.dismiss()
        // Emptying the box fires the text watcher, which disables the send icon again. The reload
        // that follows makes the sent reply appear.
        messageEt.setText("")
        loadThread()
    }

    override fun getToken(): String {
        return DealerApp.getStorage()?.getString(
            "ACCESS_TOKEN",
            ""
        ).toString()
    }

    private lateinit var progressDialog: AlertDialog
    private lateinit var presenter: DealerMessagesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_details)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar title comes from the MESSAGE_TITLE extra.
        supportActionBar?.title =
            intent.getStringExtra("MESSAGE_TITLE")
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
        presenter =
            DealerMessagesPresenter(
                this
                , this
                , DealerApp.getApi()!!
            )
        // setCancelable(false) stops the user from dismissing the spinner while a send is in
        // progress.
        progressDialog =
            SpotsDialog(this, "Sending message...")
                .apply { setCancelable(false) }
        sendIv.setOnClickListener {
            sendMessage()
        }
        // Starts disabled because the box is empty; the watcher below turns it on.
        sendIv.isEnabled = false
        messageEt.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // trim { it <= ' ' } removes spaces and control characters from both ends. So
                    // "   " leaves the icon off, while " hi " turns it on.
                    sendIv.isEnabled =
                        s.toString().trim { it <= ' ' }.isNotEmpty()
                }

            }
        )
        // Keeps the keyboard hidden when the screen opens, so the thread is visible.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        // Runs last, after presenter is set, because loadThread reads the lateinit presenter.
        loadThread()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
