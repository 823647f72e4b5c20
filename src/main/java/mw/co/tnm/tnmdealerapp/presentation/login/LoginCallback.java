/*
 * Handles the Retrofit reply to the login request sent by LoginPresenter. A successful reply is
 * first written to the app's preference storage as the access token, role, user id and name, and
 * then routed. A user flagged to change password goes to that screen, role "dealer" goes to the
 * main screen, and any other role goes to the dealers screen. HTTP failures and transport errors
 * each end in a login error on the view, chosen by status code or by network state.
 */
package mw.co.tnm.tnmdealerapp.presentation.login;

import android.content.Context;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;
import mw.co.tnm.tnmdealerapp.model.session.LoginResponse;
import mw.co.tnm.tnmdealerapp.model.session.Session;
import mw.co.tnm.tnmdealerapp.model.session.User;

public final class LoginCallback implements Callback<LoginResponse> {
    private Context context;
    private LoginView view;

    public LoginCallback(Context context, LoginView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Writes four preference keys. ACCESS_TOKEN and DEALER_TYPE go through String.valueOf, so a
     * missing body, session or value is saved as the text "null". DEALER_ID and DEALER_NAME are
     * written only when every link down to the value is present; otherwise any earlier value
     * stays.
     */
    private final void saveSession(Response<LoginResponse> response) {

        PreferenceStore tokenStorage = DealerApp.Companion.getStorage();
        if (tokenStorage != null) {
            tokenStorage.putString(
                    "ACCESS_TOKEN", String.valueOf(
                            response.body() != null ? (response.body().getSession() != null ? response.body().getSession().getAccessToken() : null) : null));
        }

        PreferenceStore typeStorage = DealerApp.Companion.getStorage();
        if (typeStorage != null) {
            typeStorage.putString(
                    "DEALER_TYPE", String.valueOf(
                            response.body() != null ? (response.body().getSession() != null ? response.body().getSession().getRole() : null) : null));
        }

        if (response.body() != null) {
            Session session = response.body().getSession();
            if (session != null) {
                User user = session.getUser();
                if (user != null) {
                    Integer id = user.getUserId();
                    if (id != null) {
                        PreferenceStore storage = DealerApp.Companion.getStorage();
                        if (storage != null) {
                            storage.putInt("DEALER_ID", id);
                        }
                    }
                }
            }
        }

        if (response.body() != null) {
            Session session = response.body().getSession();
            if (session != null) {
                User user = session.getUser();
                if (user != null) {
                    String name = user.getUserName();
                    if (name != null) {
                        PreferenceStore storage = DealerApp.Companion.getStorage();
                        if (storage != null) {
                            storage.putString("DEALER_NAME", name);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        // Logs the HTTP status message under the loginD tag before any branching.
        Log.d("loginD", response!= null? response.message():null);
        if (response == null) {
            return;
        }
        if (response.isSuccessful()) {
            // Session data is stored before any navigation, so it is already in place when the
            // next activity starts.
            saveSession(response);

            LoginResponse body = response.body();
            Session session = body != null ? body.getSession() : null;
            User user = session != null ? session.getUser() : null;
            Boolean mustChangePassword = user != null ? user.getChangePassword() : null;
            // A successful reply without a changePassword flag, or without a body, session or
            // user, ends in a NullPointerException after the session has already been saved.
            if (mustChangePassword==null) throw new NullPointerException();
            if (mustChangePassword) { // Navigate to change password
                this.view.navigateToChangePassword();
            } else { // Navigate according to the dealer type
                LoginResponse loginResponse = response.body();
                Session currentSession = loginResponse != null ? loginResponse.getSession() : null;
                String dealerType = currentSession != null ? currentSession.getRole() : null;
                // String.valueOf makes a null role compare as "null", so a missing role is routed
                // to the dealers screen. Only the exact, case-sensitive "dealer" opens main.
                if (!String.valueOf(dealerType).equals("dealer")) {
                    this.view.navigateToDealers();
                } else {
                    this.view.navigateToMain();
                }

            }

        } else {
            // Only response.code() equal to 401 blames the credentials. Any other value gets the
            // generic retry message.
            if (response.code()==401) {
                this.view.showLoginError("Wrong password or username");
                return;
            } else {
                this.view.showLoginError("Unable to login at the moment, please try again later");
                return;
            }
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable throwable) {
        Log.d("loginD", String.valueOf(throwable!=null? throwable.getMessage():null));
        // onFailure runs for transport errors, not HTTP error codes. The network check, using the
        // context given at construction, picks between the no-connection message and the generic
        // retry message.
        if (!NetworkClient.INSTANCE.isNetworkConnected(this.context)){
            this.view.showLoginError("There is no network connection...");
        } else {
            this.view.showLoginError("Unable to login at the moment, please try again later");
        }

    }
}
