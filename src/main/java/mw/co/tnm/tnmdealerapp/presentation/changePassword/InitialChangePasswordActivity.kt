package mw.co.tnm.tnmdealerapp.presentation.changePassword

/**
 * Forced password change, opened by login when the user must change the password. It has no up
 * arrow; Back returns to the login screen that stays underneath.
 */
class InitialChangePasswordActivity : ChangePasswordActivity() {
    override val canNavigateUp = false
}
