/*
 * Validates the three password fields read from ChangePasswordView and, once they pass, sends the
 * change request through ApiService, with ChangePasswordCallback reporting the outcome to the same
 * view. The presenter keeps no state between calls, so each click reads the fields again.
 */
package mw.co.tnm.tnmdealerapp.presentation.changePassword;

import android.content.Context;

import mw.co.tnm.tnmdealerapp.DealerApp;
import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class ChangePasswordPresenter {
    private final Context context;
    private final ChangePasswordView view;
    private final ApiService service;

    public ChangePasswordPresenter(Context context, ChangePasswordView view, ApiService service) {
        this.context = context;
        this.view = view;
        this.service = service;
    }

    /**
     * The fields are checked in screen order, so each attempt shows at most one field error. The
     * request goes out only when all three are filled and the confirmation matches.
     */
    public final void changePassword() {
        // Read once per click, so the checks and the request use the same text.
        String currentPassword = view.getCurrentPassword();
        String newPassword = view.getNewPassword();
        String confirmPassword = view.getConfirmPassword();
        if (currentPassword.length() == 0) {
            view.showCurrentPasswordError("Enter your current password");
            return;
        }
        if (newPassword.length() == 0) {
            view.showNewPasswordError("Enter your new password");
            return;
        }
        if (confirmPassword.length() == 0) {
            view.showConfirmPasswordError("Confirm your new password");
            return;
        }
        // An exact, case-sensitive comparison: "n3w" against "n4w" fails here and sets the
        // confirmation error.
        if (!confirmPassword.equals(newPassword)) {
            view.showConfirmPasswordError("Passwords do not match");
            return;
        }

        PreferenceStore storage = DealerApp.getStorage();
        // The access token saved in storage is sent as a Bearer credential, and the callback
        // handles success, refusal and failure.
        String token = "Bearer " + (storage != null ? storage.getString("ACCESS_TOKEN", "") : null);
        service.changePassword(currentPassword, newPassword, token).enqueue(new ChangePasswordCallback(context, view));
    }
}
