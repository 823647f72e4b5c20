/*
 * Lets the user write a titled message to one contact, whose id comes from the CONTACT_ID intent
 * extra, and hands the sending to AdminMessagePresenter. The activity serves as the presenter's
 * MessageSendView. The presenter reads the title, body and token through the getters and reports
 * back through one of the show callbacks. A non-cancelable progress dialog appears when sending
 * starts, and each callback dismisses it before showing its result. onCreate must run first,
 * because it sets both lateinit fields that the send path uses.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.admin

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
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.dealer.MessageSendView

class NewAdminMessageActivity : AppCompatActivity(),
    MessageSendView {

    /**
     * Built in onCreate with setCancelable(false), so it stays up until a presenter callback
     * dismisses it.
     */
    private lateinit var progressDialog: AlertDialog

    private fun sendMessage() {
        progressDialog.show()
        // If the CONTACT_ID extra is missing, this gives 0, and that 0 is still passed to the
        // presenter.
        presenter.sendMessage(intent.getIntExtra("CONTACT_ID", 0))
    }

    override fun showTitleError(error: String) {
        progressDialog.dismiss()
        // The error goes on the title's input layout, not in a snackbar, so the user sees which
        // field failed.
        titleTi.error = error
    }

    override fun showMessageError(error: String) {
        progressDialog.dismiss()
        messageTi.error = error
    }

    override fun showSendError(error: String) {
        progressDialog.dismiss()
        Snackbar.make(
            newMessageLayout, error, Snackbar
                .LENGTH_LONG
        ).show()
    }

    override fun showSendSuccess(message: String) {
        progressDialog.dismiss()
        // The Ok button opens MessagingActivity and finishes this screen, so pressing back does
        // not return to the sent form.
        AlertDialog.Builder(this)
            .setTitle("Message")
            .setMessage(message)
            .setNegativeButton("Ok") { _, _ ->
                startActivity(Intent(this, MessagingActivity::class.java))
                finish()
            }
            .show()
    }

    override fun getMessageTitle(): String =
        titleEt.text.toString()
    /**
     * Reads the stored ACCESS_TOKEN and uses an empty string as the default when the key is
     * absent.
     */
    override fun getAuthToken(): String =
        DealerApp.getStorage()?.getString(
            "ACCESS_TOKEN",
            ""
        ).toString()
    override fun getMessage(): String =
        messageEt.text.toString()

    private lateinit var presenter: AdminMessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_dealer_message)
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
        progressDialog =
            SpotsDialog(this, "Sending message...")
                .apply { setCancelable(false) }
        // This activity is passed in twice as constructor arguments. getApi() is asserted non-null
        // with !!, so a null API throws here.
        presenter = AdminMessagePresenter(
            this
            , this
            , DealerApp.getApi()!!
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.new_message
            , menu
        )
        // Returning true lets the inflated send menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.send -> {
                sendMessage()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
