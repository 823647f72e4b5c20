/*
 * Hosts the password change form and leaves the checks and the request to ChangePasswordPresenter.
 * The presenter calls back through the ChangePasswordView methods here to read the three fields,
 * put an error under a field, show a Snackbar message or go to login. A field error stays set
 * until the presenter writes that field's error again. On success, navigateToLogin brings the
 * login screen to the front and closes this one, and canNavigateUp lets a subclass hide the up
 * arrow.
 */
package mw.co.tnm.tnmdealerapp.presentation.changePassword

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_change_password.*
import mw.co.tnm.tnmdealerapp.DealerApp
import mw.co.tnm.tnmdealerapp.R
import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity

/**
 * Voluntary password change, opened from Settings. InitialChangePasswordActivity is the forced
 * variant shown after a login that requires a new password.
 */
open class ChangePasswordActivity : AppCompatActivity(), ChangePasswordView {

    /**
     * Set in onCreate before the button listener exists, so a click always finds it.
     */
    private lateinit var presenter: ChangePasswordPresenter

    // The forced variant turns this off, so it has no up arrow.
    protected open val canNavigateUp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(canNavigateUp)
        // The safe call skips tinting when the toolbar has no navigation icon.
        toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // This activity serves as both the Context and the view the presenter reports to.
        presenter = ChangePasswordPresenter(this, this, DealerApp.getApi())
        changePasswordBtn.setOnClickListener { presenter.changePassword() }
    }

    override fun showCurrentPasswordError(message: String) {
        currentPasswordTi.error = message
    }

    override fun showNewPasswordError(message: String) {
        newPasswordTi.error = message
    }

    override fun showConfirmPasswordError(message: String) {
        confirmPasswordTi.error = message
    }

    override fun showMessage(message: String) {
        Snackbar.make(changePasswordLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun getCurrentPassword(): String = currentPasswordEt.text.toString()

    override fun getNewPassword(): String = newPasswordEt.text.toString()

    override fun getConfirmPassword(): String = confirmPasswordEt.text.toString()

    override fun getUsername(): String = DealerApp.getStorage()?.getString("DEALER_NAME", "").toString()

    override fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TOP drops any screens above an existing login screen in the task, and finish also
        // removes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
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
