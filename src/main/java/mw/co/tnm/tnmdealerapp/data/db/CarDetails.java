/*
 * Holds one car's specification as a Realm-persisted object: name, rank, brand, model, year,
 * colour, drivetrain and body details, mileage and a creation time. Each field is read and written
 * through a short-named accessor pair from the Realm proxy interface. The named final getters and
 * setters below just forward to those accessors, so a proxy subclass that overrides them sees
 * every read and write. The constructor stamps the creation time.
 */
package mw.co.tnm.tnmdealerapp.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mw_co_tnm_tnmdealerapp_data_db_CarDetailsRealmProxyInterface;

public class CarDetails extends RealmObject implements mw_co_tnm_tnmdealerapp_data_db_CarDetailsRealmProxyInterface {

    /**
     * Serves as the title: getTitle and setTitle read and write this field, and there is no
     * separate title field.
     */
    private String name;
    /**
     * Rank, year and mileage are boxed Integers, so each may be null (absent) rather than zero.
     */
    private Integer rank;
    private String brand;
    private String model;
    private Integer year;
    private String color;
    private String fuelType;
    private String gearbox;
    private String engine;
    private String drive;
    private String trim;
    private String body;
    /**
     * Doors through wheelbase are free text, so no numeric range or unit is enforced on them.
     */
    private String doors;
    private String seats;
    private String weight;
    private String wheelbase;
    private Integer mileage;
    /**
     * Primitive, so it holds 0 until the constructor overwrites it with the current time.
     */
    private long timestamp;

    public CarDetails() {
        // Prepare the instance first when it is a Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy check, so a new object carries its creation time in milliseconds
        // since the epoch; a later setTimestamp call replaces it.
        setTimestamp(System.currentTimeMillis());
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public Integer c() {
        return rank;
    }

    @Override
    public void a(Integer rank) {
        this.rank = rank;
    }

    @Override
    public String e() {
        return brand;
    }

    @Override
    public void b(String brand) {
        this.brand = brand;
    }

    @Override
    public String f() {
        return model;
    }

    @Override
    public void c(String model) {
        this.model = model;
    }

    @Override
    public Integer t() {
        return year;
    }

    @Override
    public void c(Integer year) {
        this.year = year;
    }

    @Override
    public String g() {
        return color;
    }

    @Override
    public void d(String color) {
        this.color = color;
    }

    @Override
    public String h() {
        return fuelType;
    }

    @Override
    public void e(String fuelType) {
        this.fuelType = fuelType;
    }

    @Override
    public String i() {
        return gearbox;
    }

    @Override
    public void f(String gearbox) {
        this.gearbox = gearbox;
    }

    @Override
    public String k() {
        return engine;
    }

    @Override
    public void h(String engine) {
        this.engine = engine;
    }

    @Override
    public String j() {
        return drive;
    }

    @Override
    public void g(String drive) {
        this.drive = drive;
    }

    @Override
    public String q() {
        return trim;
    }

    @Override
    public void m(String trim) {
        this.trim = trim;
    }

    @Override
    public String r() {
        return body;
    }

    @Override
    public void n(String body) {
        this.body = body;
    }

    @Override
    public String m() {
        return doors;
    }

    @Override
    public void i(String doors) {
        this.doors = doors;
    }

    @Override
    public String n() {
        return seats;
    }

    @Override
    public void j(String seats) {
        this.seats = seats;
    }

    @Override
    public String o() {
        return weight;
    }

    @Override
    public void k(String weight) {
        this.weight = weight;
    }

    @Override
    public String p() {
        return wheelbase;
    }

    @Override
    public void l(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    @Override
    public Integer s() {
        return mileage;
    }

    @Override
    public void b(Integer mileage) {
        this.mileage = mileage;
    }

    @Override
    public long b() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Title and name are the same value: this reads name through d(), not the field, so a proxy
     * override still applies.
     */
    public final String getTitle() {
        return d();
    }

    /**
     * Year, mileage, doors, seats, weight and wheelbase have no named wrappers and are reached
     * only through their short accessors; rank has a setter here but no getter.
     */
    public final void setTitle(String title) {
        a(title);
    }

    /**
     * rank is declared Integer, so a(rank) resolves to the Integer overload and writes rank, not
     * name.
     */
    public final void setRank(Integer rank) {
        a(rank);
    }

    public final String getBrand() {
        return e();
    }

    public final void setBrand(String brand) {
        b(brand);
    }

    public final String getModel() {
        return f();
    }

    public final void setModel(String model) {
        c(model);
    }

    public final String getBody() {
        return r();
    }

    public final void setBody(String body) {
        n(body);
    }

    public final String getColor() {
        return g();
    }

    public final void setColor(String color) {
        d(color);
    }

    public final String getFuelType() {
        return h();
    }

    public final void setFuelType(String fuelType) {
        e(fuelType);
    }

    public final String getGearbox() {
        return i();
    }

    public final void setGearbox(String gearbox) {
        f(gearbox);
    }

    public final String getDrive() {
        return j();
    }

    public final void setDrive(String drive) {
        g(drive);
    }

    public final String getEngine() {
        return k();
    }

    public final void setEngine(String engine) {
        h(engine);
    }

    public final String getTrim() {
        return q();
    }

    public final void setTrim(String trim) {
        m(trim);
    }
}
