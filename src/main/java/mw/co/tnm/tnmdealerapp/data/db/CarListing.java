/*
 * Stores a shorter car listing in Realm: make, model, year, mileage, gearbox, colour, body, drive
 * and a creation time. Fields are read and written through the short-named proxy-interface
 * accessors. getMake/setMake and getGearbox/setGearbox are the only named wrappers, and they
 * forward to those accessors so proxy overrides apply. The constructor stamps the current time.
 */
package mw.co.tnm.tnmdealerapp.data.db;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_db_CarListingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CarListing extends RealmObject implements mw_co_tnm_tnmdealerapp_data_db_CarListingRealmProxyInterface {

    private String make;
    private String model;
    private Integer year;
    private Integer mileage;
    private String gearbox;
    private String color;
    private String body;
    private String drive;
    /**
     * Primitive long, 0 until the constructor sets it.
     */
    private long timestamp;

    public CarListing() {
        // Prepare the instance first when it is a Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time in milliseconds since the epoch, after the proxy check has run.
        setTimestamp(System.currentTimeMillis());
    }

    @Override
    public String e() {
        return make;
    }

    @Override
    public void a(String make) {
        this.make = make;
    }

    @Override
    public String f() {
        return model;
    }

    @Override
    public void b(String model) {
        this.model = model;
    }

    @Override
    public Integer c() {
        return year;
    }

    @Override
    public void a(Integer year) {
        this.year = year;
    }

    @Override
    public Integer d() {
        return mileage;
    }

    @Override
    public void b(Integer mileage) {
        this.mileage = mileage;
    }

    @Override
    public String i() {
        return gearbox;
    }

    @Override
    public void e(String gearbox) {
        this.gearbox = gearbox;
    }

    @Override
    public String g() {
        return color;
    }

    @Override
    public void c(String color) {
        this.color = color;
    }

    @Override
    public String h() {
        return body;
    }

    @Override
    public void d(String body) {
        this.body = body;
    }

    @Override
    public String j() {
        return drive;
    }

    @Override
    public void f(String drive) {
        this.drive = drive;
    }

    @Override
    public long b() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getMake() {
        return e();
    }

    public final void setMake(String make) {
        a(make);
    }

    public final String getGearbox() {
        return i();
    }

    public final void setGearbox(String gearbox) {
        // e(String) writes gearbox, while the no-argument e() reads make; the two forms touch
        // different fields.
        e(gearbox);
    }
}
