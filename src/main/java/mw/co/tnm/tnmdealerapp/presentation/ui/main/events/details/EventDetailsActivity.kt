/*
 * Shows a single event: name, date, theme and header image come from intent extras, while its
 * session list comes from EventsActivity.sessions rather than from the intent. onCreate sets up a
 * white toolbar with a colorPrimary title and up arrow, then calls populateViews, which must run
 * after setContentView because the synthetic view properties resolve against that layout.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.events.details

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_event_details.*
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.ui.agenda.adapter.EventAdapter
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity
import mw.co.tnm.tnmdealerapp.utils.DateUtils

class EventDetailsActivity : AppCompatActivity() {
    private fun populateViews() {

        collapsing_toolbar.title = intent.getStringExtra("EVENT_NAME")
        // Only the collapsed title gets colorPrimary; the expanded title keeps the layout's
        // colour.
        collapsing_toolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        eventDate.text = DateUtils.INSTANCE.formatDayMonthYear(intent.getStringExtra("EVENT_DATE"))
        eventTheme.text = intent.getStringExtra("EVENT_THEME")

        val placeholder = ContextCompat.getDrawable(this, R.drawable.tnm_img_header)
        // The image request is made only if the placeholder drawable resolves; otherwise backdrop
        // keeps whatever the layout gave it.
        placeholder?.let {
            Picasso.with(this).load(intent.getStringExtra("EVENT_IMG")).placeholder(placeholder)
                .into(backdrop)
        }

        eventRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // This is the agenda EventAdapter, not the list one, and it gets whatever sessions value
        // was last assigned, including null.
        eventRv.adapter = EventAdapter(EventsActivity.sessions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_details)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        populateViews()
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
