/*
 * Lists announcements fetched through AnnouncementsPresenter, with this activity as the view the
 * presenter reports back to. onCreate builds the presenter, shows a loading dialog the user cannot
 * cancel and starts the load. The presenter then calls either showAnnouncements or showError, and
 * each of them dismisses the dialog before changing the screen. The presenter asks back for the
 * access token through getToken, which reads it from app storage. The dialog field is shared by
 * onCreate, both callbacks and onDestroy, so it has to be assigned before any of them can run.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements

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
import kotlinx.android.synthetic.main.activity_announcements.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.model.announcements.Article
import mw.co.tnm.tnmdealerapp.presentation.ui.announcements.adapter.AnnouncementAdapter

class AnnouncementsActivity : AppCompatActivity(), AnnouncementsView {

    /**
     * Built in onCreate with the app's API client; the !! there throws if getApi returns null, so
     * the screen cannot open without a client.
     */
    lateinit var presenter: AnnouncementsPresenter
    /**
     * Assigned in onCreate before the load starts, so both callbacks and onDestroy can dismiss it
     * without a null check.
     */
    private lateinit var dialog:AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_announcements)

        setSupportActionBar(toolbar)
        supportActionBar?.let{
            // backNavigation
            it.setDisplayHomeAsUpEnabled (true)
            it.setHomeButtonEnabled (true)

        }
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // The presenter must exist before loadAnnouncements runs at the end of onCreate, since
        // that call goes straight to it.
        presenter = AnnouncementsPresenter(this, this, DealerApp.getApi()!!)
        // loading dialog
        dialog = SpotsDialog(this, "Loading announcements...")
            .apply { setCancelable(false) }
        // Because setCancelable(false) was set, back cannot close this dialog; it stays up until a
        // callback or onDestroy dismisses it.
        dialog.show()
        // itemsDecoration
        announcementsRv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // load announcements
        loadAnnouncements()
    }

    override fun onDestroy() {
        // A load still running when the screen closes must not leave its dialog's window behind.
        dialog.dismiss()
        super.onDestroy()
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

    private fun loadAnnouncements() {
        presenter.loadAnnouncements()
    }

    /**
     * The message shows for LENGTH_LONG in a snackbar anchored to announcementLayout.
     */
    override fun showError(message: String) {
        dialog.dismiss()
        Snackbar.make(announcementLayout, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Only a null list shows the empty label; a non-null empty list leaves it hidden. In both
     * cases the adapter is still attached with the list as given.
     */
    override fun showAnnouncements(articles: List<Article>?) {
        dialog.dismiss()
        if(articles == null){
            announcementNull.visibility = View.VISIBLE
        }
        announcementsRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        announcementsRv.adapter = AnnouncementAdapter(articles, this)
    }

    // getToken
    override fun getToken(): String {
        // A missing key yields the default "", but if getStorage returns null the safe call gives
        // null and toString turns it into the text "null".
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }
}
