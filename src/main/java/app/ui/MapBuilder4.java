/*
 * A fluent map builder. The constructor creates a backing map through CollectionUtils.createMap.
 * put and putAll change that map and return the builder for chaining, and build returns a
 * read-only map. The static and instance dispatchers both choose a case from the token modulo the
 * runtime key, and unmatched tokens return null.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder4<K, V>
{
    /**
     * build wraps this map rather than copying it, so later puts on the builder show through a map
     * that was built earlier.
     */
    public final Map<K, V> map;

    // Selects the handler by the token modulo a runtime key.
    public static Object dispatchStatic(int caseId, Object...values)
    {
        Object result = null;
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        switch (caseId % key)
        {
            case 5:
                // values[0] must be a boxed Integer giving the initial size.
                int initialSize = ((Integer) values[0]).intValue();
                MapBuilder4<Object, Object> builder = new MapBuilder4<Object, Object>(initialSize);
                result = builder;
                break;
        }
        return result;
    }

    public static <K, V> MapBuilder4<K, V> withCapacity(int initialSize)
    {
        return (MapBuilder4<K, V>) dispatchStatic(1187867, initialSize);
    }

    public MapBuilder4(int initialSize)
    {
        // The requested size goes straight to createMap.
        this.map = CollectionUtils.createMap(initialSize);
    }

    private Object route(int token, Object...values)
    {
        Object result = null;
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        switch (token % key)
        {
            case 1:
                if (this.map.isEmpty())
                {
                    // An empty builder returns the shared empty map instead of a view, so later
                    // puts do not show through it.
                    result = Collections.emptyMap();
                }
                else
                {
                    // A read-only view over the live backing map, not a snapshot.
                    result = Collections.unmodifiableMap(this.map);
                }
                break;
            case 2:
                Object entryKey = (Object) values[0];
                Object value = (Object) values[1];
                // A duplicate key replaces the earlier value, as Map.put does; the casts are
                // unchecked.
                this.map.put((K) entryKey, (V) value);
                result = this;
                break;
            case 3:
                Map<K, V> other = (Map<K, V>) values[0];
                this.map.putAll(other);
                result = this;
                break;
        }
        // An unmatched token returns null, so chained calls would then fail on the null.
        return result;
    }

    public MapBuilder4<K, V> putAll(Map<K, V> map)
    {
        return (MapBuilder4<K, V>) route(783747, map);
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }

    public Map<K, V> build()
    {
        return (Map<K, V>) route(710269, new Object[0]);
    }

    public MapBuilder4<K, V> put(K key, V value)
    {
        return (MapBuilder4<K, V>) route(857222, key, value);
    }
}
