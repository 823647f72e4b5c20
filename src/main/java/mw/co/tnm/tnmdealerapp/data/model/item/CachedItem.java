package mw.co.tnm.tnmdealerapp.data.model.item;

import io.realm.RealmObject;
import io.realm.mw_co_tnm_tnmdealerapp_data_model_item_CachedItemRealmProxyInterface;

/**
 * Realm-persisted item. a(String) writes name and a(Integer) writes rank, so the
 * argument's static type decides the field, and an untyped null does not compile.
 */
public class CachedItem extends RealmObject implements mw_co_tnm_tnmdealerapp_data_model_item_CachedItemRealmProxyInterface {

    private String name;
    private String description;
    private Integer rank;

    private Long timestamp;

    public CachedItem(){
        // Creation time is stamped on construction.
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
        return description;
    }

    @Override
    public void b(String description) {
        this.description = description;
    }

    @Override
    public Integer e() {
        return rank;
    }

    @Override
    public void a(Integer rank) {
        this.rank = rank;
    }
}
