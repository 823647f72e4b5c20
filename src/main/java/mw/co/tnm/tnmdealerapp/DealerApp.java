/*
 * Sets up shared services when the application starts. onCreate builds a Retrofit ApiService and a
 * PreferenceStore into static fields, installs a Picasso singleton that uses OkHttp, and sets
 * Realm's default configuration. Other code reaches the service and the store through the static
 * getters or the Companion instance.
 */
package mw.co.tnm.tnmdealerapp;

import android.app.Application;
import android.content.Context;

import retrofit2.Retrofit;

import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.services.DealerMigration;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class DealerApp extends Application {
    /**
     * Both fields stay null until onCreate assigns them, so getters called earlier return null.
     */
    private static ApiService api;
    private static PreferenceStore storage;
    public static final Companion Companion = new Companion();

    @Override public void onCreate() {
        super.onCreate();

        Context appContext = getApplicationContext();
        storage = new PreferenceStore(appContext);

        // The base URL comes from the dealer.api.url system property when that property is set,
        // and from the built-in default otherwise; Retrofit rejects a base URL that lacks a
        // trailing slash.
        api = new Retrofit.Builder()
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(System.getProperty("dealer.api.url", "https://portal.example/dealers/api/"))
                .client(NetworkClient.Companion.newClientBuilder().build())
                .build().create(ApiService.class);

        Picasso picasso = new Picasso.Builder(this)
                .downloader(new com.jakewharton.picasso.OkHttp3Downloader(NetworkClient.Companion.newClientBuilder().build()))
                .build();
        // Picasso throws if a singleton was already installed or already used, so this must run
        // once, before any image load.
        Picasso.setSingletonInstance(picasso);

        // Realm.init must come before the default configuration is set. Schema version 2 with
        // DealerMigration upgrades files written by older schemas, and the version must rise
        // whenever the stored model changes.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("dealer_app.realm")
                .schemaVersion(2L)
                .migration(new DealerMigration())
                .build());
    }

    public static ApiService getApi() {
        return api;
    }

    public static PreferenceStore getStorage() {
        return storage;
    }

    /**
     * Delegates to the static getters, so both access paths return the same instances.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ApiService getApi() {
            return DealerApp.getApi();
        }

        public final PreferenceStore getStorage() {
            return DealerApp.getStorage();
        }
    }
}
