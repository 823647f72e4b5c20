package mw.co.tnm.tnmdealerapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.OkHttpClient;

/**
 * Network helpers: the connectivity check the callbacks use to pick their failure message, and the
 * OkHttp client builder DealerApp gives to Retrofit and Picasso.
 */
public final class NetworkClient {
    public static final NetworkClient INSTANCE = new NetworkClient();
    public static final Companion Companion = new Companion();

    private NetworkClient() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A client builder with OkHttp's default certificate and host name checks.
         */
        public OkHttpClient.Builder newClientBuilder() {
            return new OkHttpClient.Builder();
        }
    }
}
