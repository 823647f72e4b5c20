/*
 * Shows a contact's AGI listing records for a year, with a floating button that opens a year-only
 * picker for choosing another year. The activity is the view for AgencyPresenter: it asks the
 * presenter to refresh on start or to load a chosen year. The presenter answers through showAgency
 * or showAgencyDetails, which fill the header text views and replace the RecyclerView adapter with
 * the given Realm results. The floating button hides while the list scrolls down and comes back
 * when it scrolls up.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.agi

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.whiteelephant.monthpicker.MonthPickerDialog
import io.realm.RealmResults
import java.util.Calendar
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.data.db.records.ContactRecord
import mw.co.tnm.tnmdealerapp.data.db.records.ListingRecord
import mw.co.tnm.tnmdealerapp.data.db.records.TimestampRecord
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.agi.adapter.AgiReportAdapter

class AGIActivity : AppCompatActivity(), AgencyView {
    /**
     * Assigned in onCreate before the first load and before the button can be tapped; because it
     * is lateinit, any earlier use throws.
     */
    private lateinit var presenter: AgencyPresenter

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agi)
        // Set the toolbar as the actionbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        // The up arrow is tinted after setDisplayHomeAsUpEnabled has added it, and ?. skips the
        // tint if the toolbar has no icon.
        findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        presenter = AgencyPresenter(this, RealmDatabaseManager.getInstance())

        findViewById<FloatingActionButton>(R.id.fabDate).setOnClickListener {
            showMonthPicker()
        }
        loadAgiData()
        findViewById<RecyclerView>(R.id.performanceAGIRv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the list moved toward later rows, and a dy of 0 leaves the
                // button as it is.
                if (dy > 0)
                    findViewById<FloatingActionButton>(R.id.fabDate).hide()
                else if (dy < 0)
                    findViewById<FloatingActionButton>(R.id.fabDate).show()
            }
        })
    }

    private fun showMonthPicker() {
        val nowCal = Calendar.getInstance()
        val nowYear = Calendar.getInstance()[Calendar.YEAR]
        val nowMonth = Calendar.getInstance()[Calendar.MONTH]

        // Only the chosen year reaches the presenter, and the month argument is ignored, which
        // matches the year-only picker below.
        val builderMonthPickerDialog = MonthPickerDialog.Builder(this,
                MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                    presenter.loadDetails(selectedYear)
                },
                nowCal[Calendar.YEAR], nowCal[Calendar.MONTH])

        // Selectable years run from 2000 to the current year, with the current year and month
        // preselected.
        builderMonthPickerDialog
                .setActivatedMonth(nowMonth)
                .setMinYear(2000)
                .setActivatedYear(nowYear)
                .setMaxYear(nowYear)
                .setTitle("Select Year")
                .setMaxMonth(nowMonth)
                .showYearOnly()
                .build()
                .show()
    }

    override fun showAgency(agency: ContactRecord?, monthlyData: RealmResults<ListingRecord>) {
        if (monthlyData.isEmpty()) {
            // An empty result shows a dialog instead of the agiNull text, and pressing Ok reloads
            // through refresh. The header and list below are still filled from the empty result.
            AlertDialog.Builder(this).setTitle("AGI").setMessage("No AGI found matching your search")
                    .setNegativeButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                        loadAgiData()
                    }.show()
        } else {
            findViewById<TextView>(R.id.agiNull).visibility = View.GONE
        }
        // The agency's name and phone go into these two views, and a null agency leaves them
        // empty.
        findViewById<TextView>(R.id.annualConnectionsTv).text = agency?.name
        findViewById<TextView>(R.id.annualRevenueTv).text = agency?.phone

        findViewById<RecyclerView>(R.id.performanceAGIRv).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each call builds a fresh layout manager and adapter over monthlyData, replacing any
        // earlier ones.
        findViewById<RecyclerView>(R.id.performanceAGIRv).adapter = AgiReportAdapter(monthlyData)
    }

    override fun showAgencyDetails(agency: ContactRecord?, monthlyData: RealmResults<ListingRecord>,
                                   timestampRecord: TimestampRecord?) {
        // agiNull shows while the list is empty; a later load with rows hides it again.
        if (monthlyData.isEmpty()) {
            findViewById<TextView>(R.id.agiNull).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.agiNull).visibility = View.GONE
        }
        findViewById<TextView>(R.id.annualConnectionsTv).text = agency?.name
        findViewById<TextView>(R.id.annualRevenueTv).text = agency?.phone
        // Unlike showAgency, this also fills the two balance views from the timestamp record's
        // summary and title, and leaves them empty when it is null.
        findViewById<TextView>(R.id.revenueBalanceTv).text = timestampRecord?.summary
        findViewById<TextView>(R.id.connectionsBalanceTv).text = timestampRecord?.title

        findViewById<RecyclerView>(R.id.performanceAGIRv).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.performanceAGIRv).adapter = AgiReportAdapter(monthlyData)
    }

    private fun loadAgiData() {
        // Loads the default data through the presenter, both at start and after the empty-result
        // dialog.
        presenter.refresh()
    }
}
