/*
 * Holds one cached flag record as a Realm object: a label, code, note, tag and an enabled switch,
 * all reached through one-letter proxy-interface accessors. Construction records the creation time
 * in milliseconds and starts enabled at false.
 */
package mw.co.tnm.tnmdealerapp.data.model.item;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_item_CachedItemFlagRealmProxyInterface;

public class CachedItemFlag extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_item_CachedItemFlagRealmProxyInterface {

    private Boolean enabled;
    private String label;
    private String code;
    private String note;
    private String tag;

    private Long timestamp;

    public CachedItemFlag(){
        a(System.currentTimeMillis());
        // The literal false boxes to Boolean and selects a(Boolean), so enabled starts false
        // rather than null.
        a(false);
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
        return label;
    }

    @Override
    public void a(String label) {
        this.label = label;
    }

    @Override
    public String d() {
        return code;
    }

    @Override
    public void b(String code) {
        this.code = code;
    }

    @Override
    public String e() {
        return note;
    }

    @Override
    public void c(String note) {
        this.note = note;
    }

    @Override
    public String f() {
        return tag;
    }

    @Override
    public void d(String tag) {
        this.tag = tag;
    }

    /**
     * This can still be null if a null Boolean is later written through a(Boolean), so unboxing
     * the result would throw.
     */
    @Override
    public Boolean g() {
        return enabled;
    }

    @Override
    public void a(Boolean enabled) {
        this.enabled = enabled;
    }
}
