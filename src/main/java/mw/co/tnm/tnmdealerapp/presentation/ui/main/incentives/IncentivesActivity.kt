/*
 * Shows the cached incentive orders in a list and lets the user filter them by month through a
 * floating button and a month picker. onCreate builds the presenter first, then asks it for the
 * full list. The presenter answers through showIncentives or showSearchResults, and each of these
 * binds a fresh IncentiveAdapter over the RealmResults it is given. An empty search opens a
 * dialog, and dismissing that dialog reloads the full list.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives

import android.app.AlertDialog
import android.content.DialogInterface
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.data.model.order.CachedOrder
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.incentive.IncentiveAdapter

class IncentivesActivity : AppCompatActivity(), IncentivesView{

    /**
     * Assigned in onCreate before the first loadIncentives call and before the button can be
     * tapped, so any earlier call would throw on the uninitialised property.
     */
    lateinit var presenter : IncentivesPresenter

    private fun loadIncentives(){
        presenter.loadIncentives()
    }

    private fun showMonthPicker() {
        // The listener below captures this Calendar and changes it on each selection. The year and
        // month used to set up the picker come from separate Calendar instances.
        val today = Calendar.getInstance()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        // The picker opens on today's year and month, the same values that are passed as the
        // activated ones.
        val builder = MonthPickerDialog.Builder(this,
            MonthPickerDialog.OnDateSetListener
            { selectedMonth, selectedYear ->
                run {
                    // Today moves to the 1st of the chosen month (so a short month does not roll
                    // over into the next), and only the month name is formatted from it. The chosen
                    // year goes to the presenter separately. For example, month index 2 formats as
                    // "Mar" in an English locale.
                    today.set(Calendar.DAY_OF_MONTH, 1)
                    today.set(Calendar.MONTH, selectedMonth)
                    val sdf = SimpleDateFormat("MMM", Locale.getDefault())
                    val monthName = sdf.format(today.time)
                    // The month arrives as a short, locale-dependent name, while the year arrives
                    // as the number the picker returned.
                    presenter.searchIncentives(monthName, selectedYear)
                }
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH))

        // The picker is limited to years from 2000 to the current year, with the current month
        // index as its max month.
        builder.setActivatedMonth(month)
            .setMinYear(2000)
            .setActivatedYear(year)
            .setMaxYear(year)
            .setTitle("Select Month")
            .setMaxMonth(month)
            .build()
            .show()
    }

    override fun showIncentives(lastIncentiveDBData: RealmResults<CachedOrder>) {
        // The empty-state text shows only while the list is empty. The list below is still bound,
        // even when it is empty.
        if (lastIncentiveDBData.isEmpty()){
            findViewById<TextView>(R.id.incentiveNull).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.incentiveNull).visibility = View.GONE
        }

        // A new layout manager and adapter are set on each call, so the list is rebuilt from the
        // given results each time.
        val incentivesRV = findViewById<RecyclerView>(R.id.incentivesRv)
        incentivesRV.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        incentivesRV.adapter = IncentiveAdapter(lastIncentiveDBData)
    }

    /**
     * Only a non-empty result hides the empty-state text. An empty result leaves that text as it
     * was, binds the empty list, and then shows a dialog whose Ok button reloads all incentives
     * through the presenter, which returns to showIncentives.
     */
    override fun showSearchResults(searchedIncentives: RealmResults<CachedOrder>) {
        if (searchedIncentives.isEmpty()){
            AlertDialog.Builder(this)
                .setTitle("Incentives")
                .setMessage("No incentives found matching your search")
                .setNegativeButton("Ok", object : DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        loadIncentives()
                    }
                }).show()
        } else {
            findViewById<TextView>(R.id.incentiveNull).visibility = View.GONE
        }
        // Here too the adapter is replaced, even when the results are empty and the dialog is
        // showing.
        var incentivesRV = findViewById<RecyclerView>(R.id.incentivesRv)
        incentivesRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        incentivesRV.adapter = IncentiveAdapter(searchedIncentives)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incentives)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // The presenter must exist before the button listener is set and before loadIncentives
        // runs.
        presenter = IncentivesPresenter(this, RealmDatabaseManager.Factory.getInstance())
        findViewById<FloatingActionButton>(R.id.fabDate).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                showMonthPicker()
            }
        })
        loadIncentives()

        //FAB visibility
        val incList = findViewById<RecyclerView>(R.id.incentivesRv)
        // A positive dy hides the button and a negative dy shows it again. A dy of zero leaves the
        // button as it is.
        incList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) findViewById<FloatingActionButton>(R.id.fabDate).hide()
                else if (dy < 0) findViewById<FloatingActionButton>(R.id.fabDate).show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts as back, and every other item falls through to the
            // default handling.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
