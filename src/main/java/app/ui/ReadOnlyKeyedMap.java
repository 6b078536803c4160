/*
 * The constructor wraps the given map in Collections.unmodifiableMap. Writes through entries
 * throw, but later changes to the passed map still show.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public abstract class ReadOnlyKeyedMap<K, V, V2> implements ConnectableSource<Map<K, V2>> {
   public final Map<K, ValueProvider12<V>> entries;

   public ReadOnlyKeyedMap(Map<K, ValueProvider12<V>> entries) {
      this.entries = Collections.unmodifiableMap(entries);
   }
}
