/*
 * Holds a map from a class triple to a load path, a shared placeholder path whose types are all
 * Object, and an atomic slot for one pending key.
 */
package app.ui;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ConverterCache {
  /**
   * Created once when the class loads; its single decode path has an empty decoder list, an
   * identity transform and a null final argument.
   */
  public static final LoadPath<?, ?, ?> EMPTY = new LoadPath<>(Object.class, Object.class, Object.class,
          Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                  Collections.emptyList(), new IdentityTransform<>(), null)), null);
  public final ArrayMap<ClassTriple, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  /**
   * The AtomicReference lets the key be set and read from different threads without a lock.
   */
  public final AtomicReference<ClassTriple> pendingKey = new AtomicReference<>();

}
