/*
 * Holds a read-only map of providers. Each get calls every provider and returns a new unmodifiable
 * map of the results under the same keys.
 */
package app.ui;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LazyMap<K, V> implements ValueSource {
    /**
     * One shared empty-map provider, raw-cast by emptyMapSupplier to any key and value types.
     */
    public static final Provider<Map<Object, Object>> EMPTY_SUPPLIER = NullableValue.of(Collections.emptyMap());

    public static <K, V> Provider<Map<K, V>> emptyMapSupplier() {
        return (Provider)EMPTY_SUPPLIER;
    }

    public final Map<K, Provider<V>> suppliers;

    public LazyMap(Map<K, Provider<V>> map) {
        // An unmodifiable view, so later changes to the passed map still show through.
        this.suppliers = Collections.unmodifiableMap(map);
    }

    public static <K, V> ValueMap2<K, V> valueMap(int expectedSize) {
        return new ValueMap2(expectedSize);
    }

    @Override
    public Object get() {
        // Provider values are fetched fresh on every call, and none are cached between calls.
        Map map = ComposableRenderer2.createMap(this.suppliers.size());
        Iterator iterator = this.suppliers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            map.put(entry.getKey(), ((Provider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }

}
