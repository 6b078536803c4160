/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds loaders for a requested pair from the matching entries. append adds an entry at the
 * end, remove drops every matching entry and returns their factories, and build asks each matching
 * factory for a loader, merging several into a MultiResourceLoader. The currentlyBuilding set
 * stops re-entrant builds: when a factory calls build on this registry while it is itself being
 * built, its own entry is skipped. append, remove and build are synchronized on the registry,
 * which guards both collections.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ModelLoaderRegistry {
    /**
     * Shared by every registry made with the one-argument constructor.
     */
    public static final MultiLoaderFactory DEFAULT_FACTORY = new MultiLoaderFactory();
    @SuppressWarnings("rawtypes")
    public static final ResourceLoader<Object, Object> EMPTY_LOADER = new ObjectDecoder();
    public final MultiLoaderFactory factory;
    public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factories are inside build right now; the set is empty whenever no build is in
     * progress.
     */
    public final Set<LoaderEntry<?, ?>> currentlyBuilding = new HashSet<>();
    /**
     * Passed to each MultiResourceLoader that build creates.
     */
    public final Pools.Pool<List<Throwable>> listPool;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting
    public ModelLoaderRegistry(
            @NonNull Pools.Pool<List<Throwable>> throwableListPool,
            @NonNull MultiLoaderFactory factory) {
        this.listPool = throwableListPool;
        this.factory = factory;
    }
    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Adding at the end means earlier registrations come first in the loader list that build
        // produces.
        addLoaderEntry(this, modelClass, dataClass, factory, /* append= */ true);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
    remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = new ArrayList<>();
        // An explicit iterator lets entries be removed while walking; removing through the list in
        // a for-each loop would throw ConcurrentModificationException.
        Iterator<LoaderEntry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            LoaderEntry<?, ?> entry = iterator.next();
            if (entry.handles(modelClass, dataClass)) {
                iterator.remove();
                // Casting here ensures that we're adding the right type and provides type safety for
                // future callers of this method.
                @SuppressWarnings("unchecked")
                ModelLoaderFactory<? extends Model, ? extends Data> castFactory =
                        (ModelLoaderFactory<? extends Model, ? extends Data>) entry.factory;
                removed.add(castFactory);
            }
        }
        // Empty when nothing matched; the result is never null.
        return removed;
    }
    @NonNull
    public static ResourceLoader buildLoader(ModelLoaderRegistry registry, LoaderEntry entry) {
        return (ResourceLoader) dispatchBuildLoader(85729, registry, entry);
    }

    public abstract Object dispatch(int i, Object... objects);

    // Routes a call by the remainder of its selector.
    public static Object dispatchBuildLoader(int i, Object... objects) {
        // The divisor mixes a constant with DispatchSeed.get(); unmatched remainders return null.
        switch (i % (0xBE4E639F ^ DispatchSeed.get())) {
            case 7:
                // The registry is passed to the factory so it can build nested loaders from it,
                // and the factory's result is wrapped by ModelLoader.wrapValue.
                return (ResourceLoader) ModelLoader.wrapValue(((LoaderEntry) objects[1]).factory.build((ModelLoaderRegistry) objects[0]));
            default:
                return null;
        }
    }

    public static void addLoaderEntry(ModelLoaderRegistry registry, Class cls, Class dataClass, ModelLoaderFactory factory, boolean append) {
        LoaderEntry<?, ?> entry = new LoaderEntry<>(cls, dataClass, factory);
        // Index 0 puts the entry ahead of all others, while the current size adds it after all of
        // them.
        registry.entries.add(append ? registry.entries.size() : 0, entry);
    }

    @NonNull
    public synchronized <Model, Data> ResourceLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ResourceLoader<Model, Data>> loaders = new ArrayList<>();
            // Set when any entry is skipped for being in progress, whether or not it matches the
            // requested pair.
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?, ?> entry : entries) {
                // A factory that calls back into build reaches this check for its own entry and
                // skips it instead of recursing without end; synchronized is reentrant, so the
                // nested call does not block.
                if (currentlyBuilding.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // The entry is marked only while its factory runs; if buildLoader throws, the
                    // remove below is skipped and the catch clears the set instead.
                    currentlyBuilding.add(entry);
                    loaders.add(buildLoader(this, entry));
                    currentlyBuilding.remove(entry);
                }
            }
            // Two matches give a MultiResourceLoader over both in list order, one gives that
            // loader alone, none with a skipped entry gives EMPTY_LOADER, and none at all throws
            // InvalidTypeException.
            if (loaders.size() > 1) {
                return new MultiResourceLoader<>(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                return (ResourceLoader<Model, Data>) EMPTY_LOADER;
            } else {
                throw new InvalidTypeException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // Clears every in-progress mark, including those of outer build calls further up the
            // stack, so no entry stays skipped after a failure; the throwable is then rethrown
            // unchanged.
            currentlyBuilding.clear();
            throw t;
        }
    }
}
