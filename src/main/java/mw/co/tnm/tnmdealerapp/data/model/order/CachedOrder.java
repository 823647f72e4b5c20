/*
 * Holds one cached order's count, descriptive text and delivery address as a Realm object, and
 * records its creation time in milliseconds on construction. One-letter getters and setters
 * implement the Realm proxy interface. Final named accessors forward to them, so all access goes
 * through the overridable letters. Count is written by setNumber and read only through d(). Tag,
 * phone and country have named setters but are read through h(), p() and o().
 */
package mw.co.tnm.tnmdealerapp.data.model.order;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_order_CachedOrderRealmProxyInterface;

/**
 * Realm-persisted order record. One-letter getters and setters are not paired by
 * field: d() reads count and c() reads title, while c(String) writes author and d(String) writes
 * source. Go through the named accessors, or check which field a letter maps to before calling it
 * directly.
 */
public class CachedOrder  extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_order_CachedOrderRealmProxyInterface {

    private Integer count;
    private String summary;
    private String title;
    private String date;
    private String tag;
    private String source;
    private String author;
    private String country;
    private String street;
    private String phone;
    private String comment;
    private String code;
    private String city;
    private String region;
    private String zip;

    /**
     * Creation time in epoch milliseconds, set by the constructor and not updated by other
     * setters.
     */
    private Long timestamp;

    public CachedOrder(){
        // The long boxes to Long, so a(Long) is chosen over a(String) and a(Integer).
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
    public Integer d() {
        return count;
    }

    /**
     * a(Integer) writes count and a(String) writes title. setNumber and setTitle each reach the
     * right one only through their argument's static type.
     */
    @Override
    public void a(Integer count) {
        this.count = count;
    }

    @Override
    public String e() {
        return summary;
    }

    /**
     * Summary is read back by e(); b() itself returns timestamp.
     */
    @Override
    public void b(String summary) {
        this.summary = summary;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public String f() {
        return author;
    }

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

    /**
     * Tag is read back by h(); e() reads summary instead.
     */
    @Override
    public void e(String tag) {
        this.tag = tag;
    }

    @Override
    public String i() {
        return date;
    }

    /**
     * Date is read back by i(); f() reads author instead.
     */
    @Override
    public void f(String date) {
        this.date = date;
    }

    @Override
    public String j() {
        return street;
    }

    /**
     * From street to comment, each setter pairs with the getter three letters later, skipping l:
     * g(String) with j(), h with k(), i with m(), j with n(), k with o(), l with p(), m with q()
     * and n with r().
     */
    @Override
    public void g(String street) {
        this.street = street;
    }

    @Override
    public String k() {
        return city;
    }

    @Override
    public void h(String city) {
        this.city = city;
    }

    @Override
    public String m() {
        return region;
    }

    @Override
    public void i(String region) {
        this.region = region;
    }

    @Override
    public String n() {
        return zip;
    }

    @Override
    public void j(String zip) {
        this.zip = zip;
    }

    @Override
    public String o() {
        return country;
    }

    @Override
    public void k(String country) {
        this.country = country;
    }

    @Override
    public String p() {
        return phone;
    }

    @Override
    public void l(String phone) {
        this.phone = phone;
    }

    @Override
    public String q() {
        return code;
    }

    @Override
    public void m(String code) {
        this.code = code;
    }

    @Override
    public String r() {
        return comment;
    }

    @Override
    public void n(String comment) {
        this.comment = comment;
    }

    /**
     * Stores into count, which getter d() returns.
     */
    public final void setNumber(Integer integer) {
        a(integer);
    }

    public final void setSummary(String string) {
        b(string);
    }

    public final void setTitle(String string) {
        a(string);
    }

    public final void setDate(String string) {
        f(string);
    }

    public final void setTag(String string) {
        e(string);
    }

    public final void setSource(String string) {
        d(string);
    }

    public final void setAuthor(String string) {
        c(string);
    }

    public final void setStreet(String string) {
        g(string);
    }

    public final void setPhone(String string) {
        l(string);
    }

    public final void setCode(String string) {
        m(string);
    }

    public final void setComment(String string) {
        n(string);
    }

    public final void setCity(String string) {
        h(string);
    }

    public final void setRegion(String string) {
        i(string);
    }

    public final void setZip(String string) {
        j(string);
    }

    public final void setCountry(String string) {
        k(string);
    }

    /**
     * Named getters return the letter getters, for example getTitle returns c() and getZip returns
     * n(), so overriding a letter changes what they report.
     */
    public final String getTitle() {
        return c();
    }

    public final String getSummary() {
        return e();
    }

    public final String getAuthor() {
        return f();
    }

    public final String getSource() {
        return g();
    }

    public final String getDate() {
        return i();
    }

    public final String getStreet() {
        return j();
    }

    public final String getCity() {
        return k();
    }

    public final String getRegion() {
        return m();
    }

    public final String getZip() {
        return n();
    }

    public final String getCode() {
        return q();
    }

    public final String getComment() {
        return r();
    }
}
