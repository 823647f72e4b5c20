// Stand-in for Realm Java's RealmQuery: Realm's native core loads only on Android devices. Filters
// and sorts the in-memory objects of one model class by reading the model's fields (by their Java
// names) through reflection.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;
    private boolean descending;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName);
        if (field.getType() != String.class) {
            throw typeMismatch(field, "String");
        }
        conditions.add(object -> Objects.equals(read(field, object), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = field(fieldName);
        Class<?> type = field.getType();
        if (type != int.class && type != Integer.class && type != long.class && type != Long.class
                && type != short.class && type != Short.class && type != byte.class && type != Byte.class) {
            throw typeMismatch(field, "Integer");
        }
        conditions.add(object -> {
            Number current = (Number) read(field, object);
            return value == null ? current == null : current != null && current.longValue() == value.longValue();
        });
        return this;
    }

    /** Nulls come first in ascending order and last in descending order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = field(fieldName);
        if (!field.getType().isPrimitive() && !Comparable.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of class '" + clazz.getSimpleName()
                    + "' cannot be sorted: its type is " + field.getType().getSimpleName());
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<Object> byField = Comparator.comparing(object -> (Comparable) read(field, object),
                Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
        order = byField;
        descending = sortOrder == Sort.DESCENDING;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * Returns the stored model object itself, not a managed copy, so setting its fields outside
     * executeTransaction changes the in-memory data at once; real Realm hands back a managed
     * object that throws IllegalStateException when modified outside a write transaction.
     */
    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The objects that match now, in sort order (or insertion order when unsorted). */
    List<E> run() {
        List<E> rows = new ArrayList<>();
        List<Object> table = realm.store.tables.get(clazz);
        if (table != null) {
            for (Object object : table) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) {
                    rows.add(clazz.cast(object));
                }
            }
        }
        if (order != null) {
            rows.sort(order);
            // Descending is the ascending order reversed, so equal values come newest-saved first.
            if (descending) {
                Collections.reverse(rows);
            }
        }
        return rows;
    }

    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private IllegalArgumentException typeMismatch(Field field, String expected) {
        return new IllegalArgumentException("Field '" + field.getName() + "': type mismatch. Was "
                + field.getType().getSimpleName() + ", expected " + expected + ".");
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
