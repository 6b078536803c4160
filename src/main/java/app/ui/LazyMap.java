/*
 * Map of value providers whose get resolves every provider at call time into an unmodifiable
 * snapshot. Static helpers return a shared empty provider or a new CacheMap with a given capacity.
 * These operations are routed through integer-coded dispatch methods.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class LazyMap<K, V> extends ReadOnlyKeyedMap {
   /**
    * Shared provider of one immutable empty map, returned by empty() through unchecked casts to
    * any key and value types.
    */
   public static final ValueProvider12<Map<Object, Object>> EMPTY = OptionalValue.of(Collections
       .emptyMap());

   public LazyMap(Map entries) {
      super(entries);
   }

   public LazyMap(Map entries, AccessMarker marker) {
      // The marker argument is ignored, so this builds the same map as the one-argument
      // constructor.
      this(entries);
   }

   public static <K, V> ValueProvider12<Map<K, V>> empty() {
      return (ValueProvider12) dispatchStatic(404124);
   }

   public static <K, V> CacheMap<K, V> withCapacity(int capacity) {
      return (CacheMap) dispatchStatic(734765, capacity);
   }

   @Override
   public Object get() {
      return dispatchInternal(455345);
   }

   private Object dispatchInternal(int operation, Object... variables) {
      switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2243: {
            // Resolves every provider into a snapshot map.
            Map map = MapFactory.withExpectedSize(entries.size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) entries).entrySet()) {
               // Each value must be a ValueProvider12, or the cast fails with ClassCastException.
               map.put(entry.getKey(), ((ValueProvider12) entry.getValue()).get());
            }
            return Collections.unmodifiableMap(map);
         }
      }
      return null;
   }

   public static Object dispatchStatic(int operation, Object... variables) {
      switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5:
            return new CacheMap<>(((Integer) variables[0]).intValue(), null);
         case 6:
            return EMPTY;
      }
      return null;
   }

@Override
public Object dispatch(int operation, Object... args) {
      return this.dispatchInternal(operation, args);
   }
}
