/*
 * An ArrayMap that caches its hashCode in cachedHash and resets that cache to 0 before each
 * mutation it overrides: put, putAll, removeAt, setValueAt and clear. hashCode asks the superclass
 * only while the cache reads 0 and otherwise returns the stored value.
 */
package app.ui;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class TrackedArrayMap<K, V> extends ArrayMap<K, V> {
    // Cached hash code; reset to 0 whenever the map changes.
    public int cachedHash;

    private Object dispatchCore(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 8:
                SimpleArrayMap simpleArrayMap = (SimpleArrayMap) objArr[0];
                // The cache is reset before delegating, so even a putAll that throws partway
                // leaves no stale hash.
                this.cachedHash = 0;
                super.putAll(simpleArrayMap);
                return null;
            case 9:
                int intValue = ((Integer) objArr[0]).intValue();
                this.cachedHash = 0;
                return super.removeAt(intValue);
            case 10:
                int intValue2 = ((Integer) objArr[0]).intValue();
                V obj2 = (V) objArr[1];
                this.cachedHash = 0;
                // Index-based writes change entries as well, so they also reset the cache.
                return super.setValueAt(intValue2, obj2);
            case 1098:
                this.cachedHash = 0;
                super.clear();
                return null;
            case 5601:
                // 0 also means "not computed", so a map whose real hash is 0, such as an empty
                // one, is recomputed on every call.
                if (this.cachedHash == 0) {
                    this.cachedHash = super.hashCode();
                }
                return Integer.valueOf(this.cachedHash);
            case 7783:
                K obj3 = (K) objArr[0];
                V obj4 = (V) objArr[1];
                this.cachedHash = 0;
                return super.put(obj3, obj4);
            default:
                return obj;
        }
    }

    @Override
    public void clear() {
        dispatchCore(270510, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchCore(1217955, new Object[0])).intValue();
    }

    @Override
    public V put(K k, V v) {
        return (V) dispatchCore(607837, k, v);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        dispatchCore(85730, map);
    }

    @Override
    public V removeAt(int i) {
        return (V) dispatchCore(293913, Integer.valueOf(i));
    }

    @Override
    public V setValueAt(int i, V v) {
        return (V) dispatchCore(796000, Integer.valueOf(i), v);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }
}
