/*
 * Settings screen with two rows: one opens ChangePasswordActivity and the other asks the user to
 * confirm logout. Confirming calls clearAllTables on the Realm manager, then
 * SessionManager.logout, then clears the PreferenceStore, in that order. Cancelling only closes
 * the dialog.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.changePassword.ChangePasswordActivity
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore
import mw.co.tnm.tnmdealerapp.utils.SessionManager

class SettingsActivity: AppCompatActivity() {

    /**
     * A single stateless listener shared by every dialog that uses it; it closes whichever dialog
     * invoked it and ignores which button was pressed.
     */
    private object DismissListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Nothing is cleared until the user taps Yes; the Yes handler ignores its dialog and which
     * arguments.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(this)
            .setTitle("Logout")
            .setMessage("Are you sure you want to logout?")
            .setNegativeButton("Cancel", DismissListener)
            .setPositiveButton("Yes", { dialog, which ->
                RealmDatabaseManager.Factory.getInstance().clearAllTables()
                // Local data is cleared before the session ends, so the Realm tables are already
                // emptied by the time logout runs.
                SessionManager(this@SettingsActivity).logout()
                PreferenceStore(this@SettingsActivity).clear()
            }).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        //toolbar
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)

        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setDisplayShowHomeEnabled(true)

        //back button
        val backIcon = mToolbar.navigationIcon
        if (backIcon != null)
            backIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )

        //title
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // Each tap starts a new ChangePasswordActivity on top of this screen, which stays in the
        // back stack.
        findViewById<RelativeLayout>(R.id.changePasswordLayout).setOnClickListener {
            startActivity(Intent(this@SettingsActivity, ChangePasswordActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.logoutLayout).setOnClickListener {
            showLogoutDialog()
        }
    }

    /**
     * Up in the toolbar behaves like the back key; any other item falls through to the superclass
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {

            }
        }

        return super.onOptionsItemSelected(item)
    }
}
