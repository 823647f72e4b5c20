/*
 * Collects a title and message for a new dealer message and sends it when the toolbar send item is
 * tapped. sendMessage shows a blocking progress dialog and hands off to MessageSender, with this
 * activity as its view. The getters expose the two form fields and the stored access token. The
 * show callbacks report the outcome, and each dismisses the dialog before updating the screen.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer

import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import dmax.dialog.SpotsDialog

import kotlinx.android.synthetic.main.activity_new_dealer_message.*

import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity

class NewDealerMessageActivity : AppCompatActivity(), MessageSendView {

    private lateinit var presenter: MessageSender
    /**
     * Built in onCreate, which runs before the send menu item can be tapped, so sendMessage always
     * finds it set.
     */
    private lateinit var dialog: AlertDialog

    private fun sendMessage() {
        dialog.show()
        presenter.sendMessage()
    }

    /**
     * Field errors appear on the matching input and leave the form open for correction.
     */
    override fun showTitleError(error: String) {
        dialog.dismiss()
        titleTi.error = error
    }

    override fun showMessageError(error: String) {
        dialog.dismiss()
        messageTi.error = error
    }

    override fun showSendError(error: String) {
        dialog.dismiss()
        Snackbar.make(newMessageLayout, error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Tapping Ok opens MessagingActivity and finishes this screen, so going back does not return
     * to the sent form.
     */
    override fun showSendSuccess(message: String) {
        dialog.dismiss()
        AlertDialog.Builder(this)
            .setTitle("Message")
            .setMessage(message)
            .setNegativeButton("Ok") { _, _ ->
                startActivity(Intent(this, MessagingActivity::class.java))
                finish()
            }.show()
    }

    override fun getMessageTitle(): String = titleEt.text.toString()

    /**
     * Uses the same "ACCESS_TOKEN" key as the message list, with an empty string as the default
     * when it is missing.
     */
    override fun getAuthToken(): String = DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()

    override fun getMessage(): String = messageEt.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_dealer_message)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // Not cancelable, so the user cannot dismiss it while a send is in progress; the show
        // callbacks close it.
        dialog = SpotsDialog(this, "Sending message...")
            .apply { setCancelable(false) }
        // DealerApp.getApi() must be non-null here, or the !! throws during onCreate.
        presenter = MessageSender(this, this, DealerApp.getApi()!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_message, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // This item comes from the new_message menu inflated in onCreateOptionsMenu.
            R.id.send -> {
                sendMessage()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
