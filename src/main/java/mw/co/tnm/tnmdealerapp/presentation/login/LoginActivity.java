/*
 * Hosts the login screen. A button click shows a progress dialog, stores it in dialog and asks
 * LoginPresenter to log in with the saved FCM token. The presenter and LoginCallback then answer
 * through the LoginView methods, which dismiss that dialog and then mark a field error, show a
 * Snackbar or start the next activity. Views are fetched through a lazily built id-to-view cache
 * shared by the getters and error methods.
 */
package mw.co.tnm.tnmdealerapp.presentation.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;

import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;
import mw.co.tnm.tnmdealerapp.utils.SessionManager;
import mw.co.tnm.tnmdealerapp.presentation.changePassword.InitialChangePasswordActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.MainActivity;
import mw.co.tnm.tnmdealerapp.presentation.ui.main.dealers.DealersActivity;
import mw.co.tnm.tnmdealerapp.utils.CustomTextInputLayout;

public final class LoginActivity extends AppCompatActivity implements LoginView {
    /**
     * Progress dialog for the login in flight. It must be set before login runs, because the
     * presenter's validation can call the error methods, which dismiss it at once.
     */
    public AlertDialog dialog;
    private LoginPresenter presenter;
    private HashMap viewCache;

    public final void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void showDealerCodeError(String message) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        CustomTextInputLayout dealerCodeLayout = (CustomTextInputLayout) this.findCachedViewById(R.id.dealerCodeTI);
        dealerCodeLayout.setError(message);
    }

    // Looks views up by id once and caches them
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A miss falls through to findViewById and the result is cached under the boxed id, so
        // later calls skip the lookup. A null stored for an id absent from the layout reads as a
        // miss, so that id is looked up again each time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    @Override
    public void showPasswordError(String message) {
        this.dialog.dismiss();
        CustomTextInputLayout passwordLayout = (CustomTextInputLayout)this.findCachedViewById(R.id.passwordTI);
        passwordLayout.setError(message);
    }

    @Override
    public void showLoginError(String message) {
        this.dialog.dismiss();
        RelativeLayout loginLayout = (RelativeLayout)this.findCachedViewById(R.id.loginLayout);
        Snackbar.make(loginLayout, message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public String getUsername() {
        EditText usernameText = (EditText)this.findCachedViewById(R.id.editTextLoginUsername);
        return usernameText.getText().toString();
    }

    @Override
    public String getPassword() {
        EditText passwordText = (EditText)this.findCachedViewById(R.id.editTextPassword);
        return passwordText.getText().toString();
    }

    @Override
    public void navigateToMain() {
        this.dialog.dismiss();
        // The NOT_A_DEALER flag is cleared only when app storage exists, and then the session is
        // marked logged in; navigateToDealers does neither.
        PreferenceStore storage = DealerApp.Companion.getStorage();
        if (storage != null) {
            storage.putBoolean("NOT_A_DEALER", false);
        }
        final Context context = this;
        (new SessionManager(context)).setLoggedIn();
        Intent intent = new Intent(context, MainActivity.class);
        this.startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from the main screen
        // does not return here.
        this.finish();
    }

    @Override
    public void navigateToDealers() {
        this.dialog.dismiss();
        Intent intent = new Intent(this, DealersActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void navigateToChangePassword() {
        this.dialog.dismiss();
        Intent intent = new Intent(this, InitialChangePasswordActivity.class);
        // Unlike the other navigation methods this does not finish, so the login screen stays
        // beneath the password-change screen.
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default Back handling, moveTaskToBack(true) also sends the whole task to the
        // background.
        this.moveTaskToBack(true);
    }

    /**
     * Static accessor that lets the anonymous click listener reach the private presenter.
     */
    public static final LoginPresenter getPresenter(LoginActivity activity) {
        return activity.presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        // The activity serves as both Context and LoginView, paired with the app-wide API service.
        this.presenter = new LoginPresenter(this, this, DealerApp.Companion.getApi());
        ((Button)this.findCachedViewById(R.id.loginBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlertDialog progressDialog = new SpotsDialog(LoginActivity.this, "Logging in...");
                progressDialog.show();
                LoginActivity.this.setDialog(progressDialog);
                LoginPresenter loginPresenter = LoginActivity.getPresenter(LoginActivity.this);
                PreferenceStore storage = DealerApp.Companion.getStorage();
                // If app storage is absent, String.valueOf turns the null into the text "null", so
                // login always receives a non-null token. A token that was never stored arrives as
                // the empty default.
                loginPresenter.login(String.valueOf(storage != null ? storage.getString("FCM_TOKEN", "") : null));
            }
        });
    }

}
