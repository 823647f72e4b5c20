/*
 * Stores a contact in Realm: name, phone, address, email, notes, a rating and a creation time. The
 * named final wrappers at the top forward to the short-named interface accessors below, which do
 * the actual field reads and writes. The constructor stamps the current time.
 */
package mw.co.tnm.tnmdealerapp.data.db.records;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_db_records_ContactRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ContactRecord extends RealmObject implements mw_co_tnm_tnmdealerapp_data_db_records_ContactRecordRealmProxyInterface {

    private String name;

    private String phone;

    private String address;

    private String email;

    private String notes;

    /**
     * A nullable Integer; no range is checked.
     */
    private Integer rating;

    private Long timestamp;

    public ContactRecord() {

        // Prepare the instance first when it is a Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTimestamp(System.currentTimeMillis());
    }

    public final String getName() {

        return c();
    }

    public final void setName(String name) {

        a(name);
    }

    /**
     * Reads through e(), which returns phone, even though e(String) writes notes.
     */
    public final String getPhone() {

        return e();
    }

    public final void setPhone(String phone) {

        b(phone);
    }

    public final void setEmail(String email) {

        d(email);
    }

    /**
     * Notes are written by e(String) but read back by h(), not by e().
     */
    public final void setNotes(String notes) {

        e(notes);
    }

    /**
     * rating is an Integer, so this resolves to a(Integer), not a(String), which writes name.
     */
    public final void setRating(Integer rating) {

        a(rating);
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
    public String e() {

        return phone;
    }

    @Override
    public void b(String phone) {

        this.phone = phone;
    }

    @Override
    public String g() {

        return email;
    }

    @Override
    public void d(String email) {

        this.email = email;
    }

    @Override
    public String h() {

        return notes;
    }

    @Override
    public void e(String notes) {

        this.notes = notes;
    }

    @Override
    public String f() {

        return address;
    }

    /**
     * Address has no named setter; this is its only writer.
     */
    @Override
    public void c(String address) {

        this.address = address;
    }

    @Override
    public Integer d() {

        return rating;
    }

    @Override
    public void a(Integer rating) {

        this.rating = rating;
    }

    @Override
    public Long b() {

        return timestamp;
    }

    public void setTimestamp(Long timestamp) {

        this.timestamp = timestamp;
    }
}
