/*
 * Screen side of a password change: shows per-field errors or a message, returns the entered
 * passwords and username, and opens login.
 */
package mw.co.tnm.tnmdealerapp.presentation.changePassword;

public interface ChangePasswordView {
    void showCurrentPasswordError(String message);
    void showNewPasswordError(String message);
    void showConfirmPasswordError(String message);
    void showMessage(String message);
    String getCurrentPassword();
    String getNewPassword();
    String getConfirmPassword();
    String getUsername();
    void navigateToLogin();
}
