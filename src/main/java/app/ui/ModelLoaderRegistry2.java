/*
 * Wraps a ModelLoaderRegistry together with a class-keyed cache and serializes get and clear on
 * the object's monitor. A lookup builds a loader for a model/data class pair. Clearing tears down
 * every factory the registry returns for the pair, then empties the whole cache rather than only
 * that pair's entry.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public abstract class ModelLoaderRegistry2 {
  public final ModelLoaderRegistry registry;
  public final ClassKeyedRegistry cache = new ClassKeyedRegistry();

  public ModelLoaderRegistry2(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    // Creates the inner registry from the given pool.
    this(new ModelLoaderRegistry(throwableListPool));
  }

  public ModelLoaderRegistry2(@NonNull ModelLoaderRegistry modelLoaderRegistry) {
    registry = modelLoaderRegistry;
  }

  public synchronized <Model, Data> ResourceLoader<Model, Data> get(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    return registry.build(modelClass, dataClass);
  }

  public synchronized <Model, Data> void clear(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    teardownAll(this, registry.getFactories(modelClass, dataClass));
    cache.registry.clear();
  }

  public static void teardownAll(ModelLoaderRegistry2 owner, List factories) {
    // The raw list is cast unchecked, so an element that is not a ModelLoaderFactory fails with
    // ClassCastException inside the loop; an empty list tears down nothing.
    for (ModelLoaderFactory factory : (List<ModelLoaderFactory>) factories) {
      factory.teardown();
    }
  }

  public abstract Object invoke(int i, Object... args);
}
