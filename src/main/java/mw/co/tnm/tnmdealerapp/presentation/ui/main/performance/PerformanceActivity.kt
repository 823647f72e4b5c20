/*
 * Hosts the performance pages as tabs over a ViewPager, with a back arrow in the toolbar. onCreate
 * titles and tints the toolbar, creates a PerformancePagerAdapter on the support fragment manager,
 * links the tabs to the pager, and then attaches the adapter.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_performance.*
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.ui.performance.pager.PerformancePagerAdapter

class PerformanceActivity : AppCompatActivity() {


    private lateinit var viewPagerAdapter: PerformancePagerAdapter


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_performance)

        setSupportActionBar(toolbar)
        supportActionBar!!.title = "Performance"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar.setTitleTextColor(ContextCompat.getColor(this@PerformanceActivity, R.color.colorPrimary))

        viewPagerAdapter = PerformancePagerAdapter(supportFragmentManager)

        // The tabs are linked before the adapter is set; TabLayout listens for adapter changes, so
        // the tabs fill in once the pager receives its adapter.
        performanceTabs.setupWithViewPager(performanceViewPager)
        performanceTabs.setTabTextColors(ContextCompat.getColorStateList(this@PerformanceActivity, R.color.colorPrimary))
        performanceViewPager.adapter = viewPagerAdapter

    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Treats the toolbar's up arrow as a back press, then reports the item as handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
