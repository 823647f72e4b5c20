/*
 * Holds one cached customer's personal, contact, address and company fields as a Realm object, and
 * records its creation time in milliseconds on construction. One-letter accessors implement the
 * Realm proxy interface, and final named accessors delegate to them, so every access passes
 * through overridable methods. Letters for getters and setters are assigned independently, and one
 * letter can serve different fields depending on the parameter type. Company, region, fax and
 * level have named setters but are read only through r(), j(), n() and e().
 */
package mw.co.tnm.tnmdealerapp.data.model.customer;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_customer_CachedCustomerRealmProxyInterface;

/**
 * Realm-persisted customer. Getter and setter letters map to different fields: j()
 * reads region but j(String) writes mobile, and e() reads level while e(String) writes city. Check
 * the field behind each letter before calling one directly.
 */
public class CachedCustomer extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_customer_CachedCustomerRealmProxyInterface {

    private Integer age;
    private Integer level;

    private String name;
    private String email;
    private String phone;
    private String mobile;
    private String fax;
    private String website;
    private String notes;

    private String address;
    private String zip;
    private String city;
    private String country;
    private String region;

    private String company;

    /**
     * Creation time in epoch milliseconds, set by the constructor and not refreshed by the other
     * setters.
     */
    private Long timestamp;

    public CachedCustomer(){
        // The long argument boxes to Long, and a(Long) is the only applicable overload, so this
        // never writes age or name.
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

    /**
     * The a overloads are split by type: String writes name, Integer writes age and Long writes
     * timestamp. A null argument must be cast to pick one.
     */
    @Override
    public void a(String name) {
        this.name = name;
    }

    /**
     * d() returns age even though d(String) writes address, and getAge relies on this mapping.
     */
    @Override
    public Integer d() {
        return age;
    }

    @Override
    public void a(Integer age) {
        this.age = age;
    }

    @Override
    public String f() {
        return email;
    }

    @Override
    public void b(String email) {
        this.email = email;
    }

    @Override
    public String g() {
        return phone;
    }

    @Override
    public void c(String phone) {
        this.phone = phone;
    }

    @Override
    public String k() {
        return zip;
    }

    @Override
    public void g(String zip) {
        this.zip = zip;
    }

    @Override
    public String h() {
        return address;
    }

    @Override
    public void d(String address) {
        this.address = address;
    }

    @Override
    public String i() {
        return city;
    }

    @Override
    public void e(String city) {
        this.city = city;
    }

    @Override
    public String m() {
        return country;
    }

    @Override
    public void h(String country) {
        this.country = country;
    }

    @Override
    public String j() {
        return region;
    }

    @Override
    public void f(String region) {
        this.region = region;
    }

    @Override
    public String n() {
        return fax;
    }

    @Override
    public void i(String fax) {
        this.fax = fax;
    }

    /**
     * Mobile is read back through o(), not j().
     */
    @Override
    public void j(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String o() {
        return mobile;
    }

    @Override
    public String p() {
        return website;
    }

    @Override
    public void k(String website) {
        this.website = website;
    }

    @Override
    public String q() {
        return notes;
    }

    @Override
    public void l(String notes) {
        this.notes = notes;
    }

    @Override
    public String r() {
        return company;
    }

    @Override
    public void m(String company) {
        this.company = company;
    }

    @Override
    public Integer e() {
        return level;
    }

    /**
     * b(Integer) writes level, b(String) writes email and b() reads timestamp. setLevel lands here
     * only because its argument is typed Integer.
     */
    @Override
    public void b(Integer level) {
        this.level = level;
    }

    public final void setName(String get) {
        a(get);
    }

    public final void setLevel(Integer number) {
        b(number);
    }

    /**
     * setAge and setName both call a, and only the argument type separates them: an Integer goes
     * to age, a String to name.
     */
    public final void setAge(Integer number) {
        a(number);
    }

    public final void setEmail(String string) {
        b(string);
    }

    public final void setPhone(String string) {
        c(string);
    }

    public final void setCity(String string) {
        e(string);
    }

    public final void setZip(String string) {
        g(string);
    }

    public final void setAddress(String string) {
        d(string);
    }

    /**
     * The only named writer of company, which is read back only through r().
     */
    public final void setCompany2(String string) {
        m(string);
    }

    public final void setCountry(String string) {
        h(string);
    }

    public final void setRegion(String string) {
        f(string);
    }

    public final void setFax(String string) {
        i(string);
    }

    public final void setMobile(String string) {
        j(string);
    }

    public final void setWebsite(String string) {
        k(string);
    }

    public final void setNotes(String string) {
        l(string);
    }

    /**
     * Named getters delegate to the letter getters, for example getEmail returns f() and getMobile
     * returns o(), so overrides of those letters decide the result.
     */
    public final String getName() {
        return c();
    }

    public final Integer getAge() {
        return d();
    }

    public final String getEmail() {
        return f();
    }

    public final String getPhone() {
        return g();
    }

    public final String getAddress() {
        return h();
    }

    public final String getCity() {
        return i();
    }

    public final String getZip() {
        return k();
    }

    public final String getCountry() {
        return m();
    }

    public final String getMobile() {
        return o();
    }

    public final String getWebsite() {
        return p();
    }

    public final String getNotes() {
        return q();
    }
}
