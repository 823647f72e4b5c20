/*
 * Holds one cached page's name, URL, content and rank as a Realm object, and records its creation
 * time in milliseconds when constructed. Final named setters forward to the one-letter setters.
 * Reads go only through the letter getters c(), d(), e() and f().
 */
package mw.co.tnm.tnmdealerapp.data.model.page;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_page_CachedPageRealmProxyInterface;

/**
 * Realm-persisted page record. Every accessor except a(Long) overrides its Realm proxy interface, so
 * renaming a one-letter method breaks that contract.
 */
public class CachedPage extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_page_CachedPageRealmProxyInterface {
    private String name;
    private String url;
    private String content;
    private Integer rank;

    private Long timestamp;

    public CachedPage(){
        // The long boxes to Long and selects a(Long), not the String or Integer overload.
        a(System.currentTimeMillis());
    }

    @Override
    public Long b() {
        return timestamp;
    }

    public void a(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String d() {
        return url;
    }

    @Override
    public void b(String url) {
        this.url = url;
    }

    @Override
    public String e() {
        return content;
    }

    @Override
    public void c(String content) {
        this.content = content;
    }

    @Override
    public Integer f() {
        return rank;
    }

    /**
     * a(Integer) writes rank and a(String) writes name, so setRank and setName differ only in
     * argument type. A null passed directly to a needs a cast.
     */
    @Override
    public void a(Integer rank) {
        this.rank = rank;
    }

    public final void setName(String string) {
        a(string);
    }

    public final void setUrl(String string) {
        b(string);
    }

    public final void setContent(String string) {
        c(string);
    }

    public final void setRank(Integer integer) {
        a(integer);
    }
}
