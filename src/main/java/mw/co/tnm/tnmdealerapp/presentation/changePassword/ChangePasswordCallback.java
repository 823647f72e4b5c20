package mw.co.tnm.tnmdealerapp.presentation.changePassword;

import android.content.Context;
import android.widget.Toast;

import mw.co.tnm.tnmdealerapp.utils.NetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The body is ignored and only the outcome matters. After a change the user signs in again with
 * the new password; the confirmation is a Toast, since the change screen closes on the way to login.
 */
public final class ChangePasswordCallback implements Callback<Object> {
    private final Context context;
    private final ChangePasswordView view;

    public ChangePasswordCallback(Context context, ChangePasswordView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            Toast.makeText(context, "Your password has been changed successfully", Toast.LENGTH_LONG).show();
            view.navigateToLogin();
            return;
        }

        view.showMessage("Unable to change password at the moment, please try again later");
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        if (!NetworkClient.INSTANCE.isNetworkConnected(context)) {
            view.showMessage("There is no network connection...");
        } else {
            view.showMessage("Unable to change password at the moment, please try again later");
        }
    }
}
