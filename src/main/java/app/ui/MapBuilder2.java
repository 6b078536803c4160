/*
 * Fluent builder that fills a map created by ComposeLayoutKt.newHashMap with the expected size and
 * hands out a read-only result. put returns the builder so calls can be chained.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder2<K,V> {
    public final Map<K, V> map;

    public MapBuilder2(int expectedSize) {
        super();
        this.map = ComposeLayoutKt.newHashMap(expectedSize);
    }

    public MapBuilder2<K,V> put(K key, V value) {
        this.map.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        // An empty builder yields Collections.emptyMap. Otherwise the result is an unmodifiable
        // view over this same map, so later put calls on the builder show through in the built
        // map.
        return this.map.size() != 0 ? Collections.unmodifiableMap(this.map) : Collections.emptyMap();
    }

    // Invokes the member selected by the given dispatch id.
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 1:
          return this.build();
      case 2:
          return this.put((K) args[0], (V) args[1]);
      default:
          return null;
      }}
}
