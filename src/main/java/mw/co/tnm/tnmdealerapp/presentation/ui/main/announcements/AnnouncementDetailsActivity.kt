/*
 * Shows one announcement whose title, HTML body, date and image address all arrive as string
 * extras on the launching intent; nothing is fetched or stored here. onCreate sets up a white
 * toolbar with an up arrow and title tinted to the primary colour, then fills every view once
 * through populateAnnouncement. The up arrow is routed to the normal back behaviour in
 * onOptionsItemSelected.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_announcement_details.*
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.utils.DateUtils

class AnnouncementDetailsActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_announcement_details)
        // toolbar stuff
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            // backNavigation
            it.setDisplayHomeAsUpEnabled (true)
            it.setHomeButtonEnabled (true)
        }
        // The navigation icon exists only once setDisplayHomeAsUpEnabled has run, so this tint
        // must follow that call; the safe call skips tinting if no icon is set.
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // populate announcement
        populateAnnouncement()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the id the action bar gives the up arrow; calling onBackPressed
            // returns to whatever screen is below rather than a declared parent, and returning
            // true marks the tap as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    // populate announceent item
    private fun populateAnnouncement() {
        // The extra keys read in this method must match the keys the launching screen puts on the
        // intent, and a missing extra comes back as null. Picasso loads the image asynchronously
        // into backdrop, showing the header drawable meanwhile and the error icon if loading
        // fails.
        collapsing_toolbar.title = intent.getStringExtra("ANNOUNCEMENT_TITLE")
        collapsing_toolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // announcement desc
        announcementInfo.loadDataWithBaseURL(null, intent.getStringExtra("ANNOUNCEMENT_THEME"), "text/html; charset=utf-8", "UTF-8", null)
        // announcement date
        announcementDate.text = DateUtils.INSTANCE.formatDayMonthYear(intent.getStringExtra("ANNOUNCEMENT_DATE"))
        // announcement image
        Picasso.with(this)
            .load(intent.getStringExtra("ANNOUNCEMENT_IMG"))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.tnm_img_header)!!)
            .error(ContextCompat.getDrawable(this, R.drawable.ic_error_black_24dp)!!)
            .into(backdrop)
    }
}
