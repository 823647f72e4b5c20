/*
 * Opens the dealer dashboard, wires each menu button to its screen and asks DealerInfoPresenter
 * for the cached report, the dealer's profile and fresh reports. The presenter reports back
 * through the DealerInfoView methods here. showContent and showError both hide the progress bar,
 * and showContent reads the cache again so the report follows the newest data. The session check
 * runs in onStart, so it repeats whenever the screen comes back into view.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import io.realm.RealmResults
import kotlinx.android.synthetic.main.activity_main.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer
import mw.co.tnm.tnmdealerapp.model.Dealer
import mw.co.tnm.tnmdealerapp.model.events.Event
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.presentation.ui.main.agi.AGIActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.announcements.AnnouncementsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealerDetails.DealerDetailsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.events.EventsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.incentives.IncentivesActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.messaging.MessagingActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.PerformanceActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.priceList.PriceListActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.main.settings.SettingsActivity
import mw.co.tnm.tnmdealerapp.presentation.ui.reminders.ReminderAdapter
import mw.co.tnm.tnmdealerapp.utils.SessionManager

/**
 * Dashboard: the dealer's profile, upcoming events and today's cached report, the version check,
 * and the entry to every other screen.
 */
class MainActivity : AppCompatActivity(), DealerInfoView {

    private lateinit var presenter: DealerInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // One listener per button, each starting its screen with a plain Intent, so adding a
        // screen means adding a pair here.
        mapOf(
            agiBtn to AGIActivity::class.java,
            announcementsBtn to AnnouncementsActivity::class.java,
            dealerDetailsBtn to DealerDetailsActivity::class.java,
            eventsBtn to EventsActivity::class.java,
            incentivesBtn to IncentivesActivity::class.java,
            messagingBtn to MessagingActivity::class.java,
            performanceBtn to PerformanceActivity::class.java,
            priceListBtn to PriceListActivity::class.java,
            settingsBtn to SettingsActivity::class.java
        ).forEach { (button, screen) ->
            button.setOnClickListener { startActivity(Intent(this, screen)) }
        }
        // The list needs a layout manager before showUpcomingEvents sets its adapter.
        upcomingEventsRv.layoutManager = LinearLayoutManager(this)

        // Given this screen as both Context and view, along with the API and the shared Realm
        // manager.
        presenter = DealerInfoPresenter(this, this, DealerApp.getApi(), RealmDatabaseManager.getInstance())
        // The cached report shows at once; it is read again once the fresh data is cached.
        presenter.loadLocalReports()
        presenter.loadDealerInfo()
        presenter.loadRemoteReports()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the session is checked each time the screen
        // becomes visible.
        SessionManager(this).redirectToLoginIfLoggedOut()
    }

    /**
     * Shown as a dialog titled as an update notice, whose OK button just dismisses it.
     */
    override fun showText(text: String) {
        AlertDialog.Builder(this)
            .setTitle("Update available")
            .setMessage(text)
            .setPositiveButton("OK", null)
            .show()
    }

    override fun getDealerId(): Int {
        // Falls back to 0 when storage is missing or holds no dealer id.
        return DealerApp.getStorage()?.getInt("DEALER_ID", 0) ?: 0
    }

    override fun getToken(): String {
        // When storage is null this returns the text "null", as on the other screens.
        return DealerApp.getStorage()?.getString("ACCESS_TOKEN", "").toString()
    }

    override fun showLocalReports(reports: RealmResults<CachedCustomer>) {
        // Per the daily cache mapping, registrations are kept in email and recharges in mobile.
        val report = reports.firstOrNull()
        // Only the first cached row is shown, and an empty result gives the fallback text.
        todayReportTv.text = if (report == null) "No report for today"
        else "Registrations: ${report.email}\nRecharges: ${report.mobile}"
    }

    override fun showDealerProfile(dealer: Dealer?) {
        // A null dealer clears both fields rather than leaving older text.
        dealerNameTv.text = dealer?.name
        dealerCodeTv.text = dealer?.code
    }

    override fun showUpcomingEvents(upcomingEvents: List<Event>?) {
        // A null list is treated as empty, which shows the no-events label and sets an empty
        // adapter.
        val events = upcomingEvents ?: emptyList()
        noEventsTv.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
        upcomingEventsRv.adapter = ReminderAdapter(events)
    }

    override fun showError(message: String) {
        // Both outcomes hide the progress bar, so it disappears whether the request succeeds or
        // fails.
        hideProgress()
        Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showContent() {
        hideProgress()
        presenter.loadLocalReports()
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }
}
