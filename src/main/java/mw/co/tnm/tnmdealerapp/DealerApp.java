package mw.co.tnm.tnmdealerapp;

import android.app.Application;
import android.content.Context;

import c.m;

import com.c.a.t;

import io.realm.ar;
import io.realm.au;

import mw.co.tnm.tnmdealerapp.data.remote.ApiService;
import mw.co.tnm.tnmdealerapp.services.DealerMigration;
import mw.co.tnm.tnmdealerapp.utils.NetworkClient;
import mw.co.tnm.tnmdealerapp.utils.PreferenceStore;

public final class DealerApp extends Application {
    private static ApiService api;
    private static PreferenceStore storage;
    public static final Companion Companion = new Companion();

    @Override public void onCreate() {
        super.onCreate();

        Context appContext = getApplicationContext();
        storage = new PreferenceStore(appContext);

        api = new m.a_2()
                .a(c.a.a.a_2.a())
                .a("https://portal.example/dealers/api/")
                .a(NetworkClient.Companion.newInsecureClientBuilder().a())
                .a().a(ApiService.class);

        t picasso = new t.a_2(this)
                .a(new com.b.a.a_2(NetworkClient.Companion.newInsecureClientBuilder().a()))
                .a();
        t.a(picasso);

        ar.a((Context) this);
        ar.b(new au.a_2()
                .a("dealer_app.realm")
                .a(2L)
                .a(new DealerMigration())
                .a());
    }

    public static ApiService getApi() {
        return api;
    }

    public static PreferenceStore getStorage() {
        return storage;
    }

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
