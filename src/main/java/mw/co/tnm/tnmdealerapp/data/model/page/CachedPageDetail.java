/*
 * Holds one cached detail record as a Realm object: count, title, summary, excerpt, source, tag
 * and author, plus its creation time in milliseconds set on construction. Named setters exist for
 * count, title, summary, author and source and forward to letter setters. Tag and excerpt are
 * written only through e(String) and f(String), and every field is read through letter getters.
 */
package mw.co.tnm.tnmdealerapp.data.model.page;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_page_CachedPageDetailRealmProxyInterface;

/**
 * Realm-persisted detail record. Getter and setter letters are assigned separately:
 * c() reads count while c(String) writes author. Match each call by parameter type, not by letter.
 */
public class CachedPageDetail extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_page_CachedPageDetailRealmProxyInterface {

    private Integer count;
    private String title;
    private String summary;
    private String excerpt;
    private String source;
    private String tag;
    private String author;

    private Long timestamp;

    public CachedPageDetail(){
        // The long boxes to Long, so a(Long) is the overload chosen here.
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
    public Integer c() {
        return count;
    }

    /**
     * The a overloads split by type: Integer writes count, String writes title and Long writes
     * timestamp. A null argument must be cast to pick one.
     */
    @Override
    public void a(Integer count) {
        this.count = count;
    }

    @Override
    public String d() {
        return title;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public String e() {
        return summary;
    }

    @Override
    public void b(String summary) {
        this.summary = summary;
    }

    @Override
    public String f() {
        return author;
    }

    /**
     * Author is read back by f(). In the same pattern, d(String) pairs with g(), e(String) with
     * h() and f(String) with i().
     */
    @Override
    public void c(String author) {
        this.author = author;
    }

    @Override
    public String g() {
        return source;
    }

    @Override
    public void d(String source) {
        this.source = source;
    }

    @Override
    public String h() {
        return tag;
    }

    @Override
    public void e(String tag) {
        this.tag = tag;
    }

    @Override
    public String i() {
        return excerpt;
    }

    @Override
    public void f(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     * setCount and setTitle both call a, and their parameter types alone route them to count and
     * title.
     */
    public final void setCount(Integer integer) {
        a(integer);
    }

    public final void setTitle(String string) {
        a(string);
    }

    public final void setSummary(String string) {
        b(string);
    }

    public final void setAuthor(String string) {
        c(string);
    }

    public final void setSource(String string) {
        d(string);
    }
}
