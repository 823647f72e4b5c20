package mw.co.tnm.tnmdealerapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import mw.co.tnm.tnmdealerapp.presentation.login.LoginActivity;

// Manages user states like logged in and logged out
public final class SessionManager {

    /**
     * A single editor, created in the constructor, serves every write in this instance.
     */
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;
    private final Context context;

    private final boolean isLoggedIn() {
        return preferences.getBoolean("IS_LOGGED_IN", false);
    }

    public final void setLoggedIn() {
        editor.putBoolean("IS_LOGGED_IN", true);
        // commit writes synchronously, so the flag is on disk before this method returns.
        editor.commit();
    }

    public final void redirectToLoginIfLoggedOut() {
        if(!isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            // setFlags replaces any existing flags. NEW_TASK added below lets startActivity work
            // when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Add new Flag to start new Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final void logout() {
        // This wipes every key in "UserState", including IS_LOGGED_IN. Data in the "DEALER_APP"
        // file used by PreferenceStore is left alone.
        editor.clear();
        editor.commit();

        // Start the Login activity
        Intent intent = new Intent(context, LoginActivity.class);

        // Closing all the Activities
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Add new Flag to start new Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

    }

    public SessionManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("UserState", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

}
