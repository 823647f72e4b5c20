/*
 * Validates the credentials typed into the login view. When both are present, it sends them with
 * the device token through ApiService and hands the reply to a LoginCallback built from the same
 * context and view.
 */
package mw.co.tnm.tnmdealerapp.presentation.login;

import android.content.Context;

import retrofit2.Call;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.model.session.LoginResponse;

public final class LoginPresenter {
    private Context context;
    private LoginView view;
    private ApiService service;

    public LoginPresenter(Context context, LoginView view, ApiService service) {
        this.context = context;
        this.view = view;
        this.service = service;
    }

    public final void login(String token) {
        String dealerCode = this.view.getUsername();
        String password = this.view.getPassword();
        // The dealer code is checked before the password, so at most one field error is shown per
        // attempt, and an empty code hides any password problem.
        if (dealerCode.length() == 0) {
            this.view.showDealerCodeError("Enter your dealer code");
            return;
        } else {
            if (password.length() == 0) {
                this.view.showPasswordError("Enter your password");
                return;
            }
        }

        Call<LoginResponse> call = null;
        ApiService apiService = service;
        if (apiService != null) {
            // token must be non-null whenever a service exists. LoginActivity passes
            // String.valueOf(...), which is never null.
            if (token == null) {
                throw new NullPointerException();
            }
            call = apiService.login(token, dealerCode, password);
        }
        // With no service there is no call, and login returns without calling the view.
        if (call != null) {
            call.enqueue(new LoginCallback(context, view));
        }
    }
}
