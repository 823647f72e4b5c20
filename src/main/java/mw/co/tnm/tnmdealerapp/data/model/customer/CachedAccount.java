/*
 * Holds one cached account's contact and location fields as a Realm object, and records its
 * creation time in milliseconds when it is built. Each field has a one-letter getter and setter
 * declared by the Realm proxy interface. Final named getters and setters forward to those letter
 * methods and never touch the fields themselves. A subclass that overrides the letters therefore
 * handles every read and write, whichever entry point a caller uses. Level has a named setter but
 * is read back only through p().
 */
package mw.co.tnm.tnmdealerapp.data.model.customer;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_customer_CachedAccountRealmProxyInterface;

/**
 * Realm-persisted account. The same field uses different letters for reading and
 * writing: email is read by d() and written by b(String), and level is read by p() and written by
 * a(Integer). Use the named accessors unless the mapping has been checked.
 */
public class CachedAccount extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_customer_CachedAccountRealmProxyInterface {

    private String name;
    private String address;
    private String phone;
    private String fax;
    private String email;
    private String website;
    private String mobile;

    private String city;
    private String zip;
    private String region;
    private String country;
    private String notes;
    private Integer level;

    /**
     * Creation time in epoch milliseconds, set by the constructor; none of the setters here
     * refresh it when other fields change.
     */
    private Long timestamp;

    public CachedAccount(){
        // A primitive long has no exact-match overload, so the compiler boxes it to Long and picks
        // a(Long). It cannot reach a(String) or a(Integer).
        a(System.currentTimeMillis());
    }

    @Override
    public Long b() {
        return timestamp;
    }

    /**
     * The only writer of timestamp in this class, and the constructor calls it.
     */
    public void a(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String c() {
        return name;
    }

    /**
     * Three overloads share the name a: String stores name, Integer stores level and Long stores
     * timestamp. A bare a(null) matches all three and does not compile, so cast null to choose the
     * field.
     */
    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public String d() {
        return email;
    }

    @Override
    public void b(String email) {
        this.email = email;
    }

    @Override
    public String e() {
        return phone;
    }

    @Override
    public void c(String phone) {
        this.phone = phone;
    }

    @Override
    public String f() {
        return fax;
    }

    @Override
    public void d(String fax) {
        this.fax = fax;
    }

    @Override
    public String g() {
        return mobile;
    }

    @Override
    public void e(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String h() {
        return address;
    }

    @Override
    public void f(String address) {
        this.address = address;
    }

    @Override
    public String i() {
        return city;
    }

    @Override
    public void g(String city) {
        this.city = city;
    }

    @Override
    public String j() {
        return region;
    }

    @Override
    public void h(String region) {
        this.region = region;
    }

    @Override
    public String k() {
        return zip;
    }

    @Override
    public void i(String zip) {
        this.zip = zip;
    }

    /**
     * Getter letters skip l, so country is read by m() while the setter letters run straight from
     * a to l.
     */
    @Override
    public String m() {
        return country;
    }

    @Override
    public void j(String country) {
        this.country = country;
    }

    @Override
    public String n() {
        return notes;
    }

    @Override
    public void k(String notes) {
        this.notes = notes;
    }

    @Override
    public String o() {
        return website;
    }

    @Override
    public void l(String website) {
        this.website = website;
    }

    @Override
    public Integer p() {
        return level;
    }

    /**
     * Reached only when the argument's static type is Integer, as in setLevel; a String goes to
     * name instead.
     */
    @Override
    public void a(Integer level) {
        this.level = level;
    }

    /**
     * Each named setter is final and forwards to exactly one letter method, and the overload is
     * chosen by parameter type. For example, setName passes a String, so a(String) stores name.
     */
    public final void setLevel(Integer integer) {
        a(integer);
    }

    public final void setName(String string) {
        a(string);
    }

    public final void setEmail(String string) {
        b(string);
    }

    public final void setPhone(String string) {
        c(string);
    }

    public final void setFax(String string) {
        d(string);
    }

    public final void setMobile(String string) {
        e(string);
    }

    public final void setAddress(String string) {
        f(string);
    }

    public final void setCity(String string) {
        g(string);
    }

    public final void setRegion(String string) {
        h(string);
    }

    public final void setZip(String string) {
        i(string);
    }

    public final void setCountry(String string) {
        j(string);
    }

    public final void setNotes(String string) {
        k(string);
    }

    public final void setWebsite(String string) {
        l(string);
    }

    /**
     * Named getters read through the letter getters, for example getEmail returns d(), so their
     * results reflect any override of those letters.
     */
    public final String getName() {
        return c();
    }

    public final String getEmail() {
        return d();
    }

    public final String getPhone() {
        return e();
    }

    public final String getFax() {
        return f();
    }

    public final String getMobile() {
        return g();
    }

    public final String getAddress() {
        return h();
    }

    public final String getCity() {
        return i();
    }

    public final String getRegion() {
        return j();
    }

    public final String getZip() {
        return k();
    }

    public final String getCountry() {
        return m();
    }

    public final String getNotes() {
        return n();
    }

    public final String getWebsite() {
        return o();
    }
}
