/*
 * Login screen contract: shows field or general errors, returns the entered credentials, and opens
 * one of three follow-up screens.
 */
package mw.co.tnm.tnmdealerapp.presentation.login;

public interface LoginView {
    void showDealerCodeError(String message);

    void showPasswordError(String message);

    void showLoginError(String message);

    String getUsername();

    String getPassword();

    void navigateToMain();
    void navigateToDealers();

    void navigateToChangePassword();
}
