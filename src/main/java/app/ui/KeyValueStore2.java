/*
 * Declares a store that adds values, reads or deletes them by int key, and can be cleared.
 */
package app.ui;

public interface KeyValueStore2 {
    public static final int MAX_SIZE = 65536;

    void clear();

    void delete(int i);

    Object dispatch(int selector, Object... args);

    <T> void put(T t);

    @Deprecated
    <T> void putAs(T t, Class<T> cls);

    <T> T read(int i, Class<T> cls);

    <T> T readOrNull(int i, Class<T> cls);
}
