/*
 * Collects key/provider pairs in a LinkedHashMap created with the constructor's size argument,
 * then wraps that backing map in an ImmutableValueMap. put returns this builder so calls can be
 * chained. Both methods go through route.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class LruCache4<K, V> {
    public final LinkedHashMap<K, Provider3<V>> map;

    public LruCache4(int i) {
        this.map = ComposeLayoutKt.createMap(i);
    }

    public LruCache4(int i, Marker marker) {
        // The marker argument is ignored.
        this(i);
    }

    private Object route(int i, Object... objArr) {
        LruCache4<K, V> lruCache4 = this;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return new ImmutableValueMap(this.map, null);
            case 2:
                Object obj = objArr[0];
                Provider3 provider3 = (Provider3) objArr[1];
                AbstractMap abstractMap = this.map;
                int nextSeed = SeedProviderB.nextSeed();
                // The key and the provider each pass through Bytes.encode with a decoded label
                // before being stored. The expression (a | b) & (~a | ~b) equals nextSeed XOR
                // 12953.
                abstractMap.put(Bytes.encode(obj, StringDecoder14.decodeString("", (short) ((nextSeed | 12953) & (~nextSeed | ~12953)))), Bytes.encode(provider3, StringDecoder16.decode("", (short) (SeedProviderB.nextSeed() ^ 1775))));
                return lruCache4;
            default:
                return null;
        }
    }

    public LruCache4<K, V> put(K k, Provider3<V> provider3) {
        return (LruCache4) route(293906, k, provider3);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    public ImmutableValueMap<K, V> toImmutable() {
        return (ImmutableValueMap) route(146953);
    }
}
