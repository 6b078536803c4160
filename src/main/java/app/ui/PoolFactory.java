package app.ui;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

/**
 * Creates {@link androidx.core.util.Pools.Pool}s whose instances are built by a factory and handed to a resetter.
 */
public final class PoolFactory {
    public static final String TAG;

    // Decoded once at class initialization.
    static {
        int key = StringKeySource.next();
        TAG = ResponseProcessor.concatSubstring("",
                (short) (~27857 & key | ~key & 0x6cd1));
    }


    /**
     * Wraps the given {@link androidx.core.util.Pools.Pool} with the given factory and resetter.
     *
     * @param pool     the pool to wrap
     * @param factory  the factory to create objects
     * @param resetter the cleaner to clean/reset objects
     * @param <T>      the type of object to manage
     * @return the wrapped pool
     */
    @NonNull
    public static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull ValueProvider6<T> factory, @NonNull DispatchingConsumer<T> resetter) {
        return new PoolWrapper<>(pool, factory, resetter);
    }

    /**
     * Creates an unsynchronized pool that uses the shared default resetter.
     *
     * @param maxSize the maximum size of the pool
     * @param factory the factory to create objects
     * @param <T>     the type of object to manage
     * @return the wrapped pool
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxSize, @NonNull ValueProvider6<T> factory) {
        return wrapPool(new Pools.SimplePool<>(maxSize), factory, (DispatchingConsumer<T>) noOpConsumer);
    }

    /**
     * Creates a synchronized pool that uses the shared default resetter.
     *
     * @param maxSize the maximum size of the pool
     * @param factory the factory to create objects
     * @param <T>     the type of object to manage
     * @return the wrapped pool
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int maxSize, @NonNull ValueProvider6<T> factory) {
        return wrapPool(new Pools.SynchronizedPool<>(maxSize), factory, (DispatchingConsumer<T>) noOpConsumer);
    }

    /**
     * Creates a synchronized pool with the given resetter.
     *
     * @param maxSize  the maximum size of the pool
     * @param factory  the factory to create objects
     * @param resetter the cleaner to clean/reset objects
     * @param <T>      the type of object to manage
     * @return the wrapped pool
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int maxSize, @NonNull ValueProvider6<T> factory, @NonNull DispatchingConsumer<T> resetter) {
        return wrapPool(new Pools.SynchronizedPool<>(maxSize), factory, resetter);
    }

    /**
     * Creates a synchronized {@link androidx.core.util.Pools.Pool} of {@link List}s with room for 20 lists.
     *
     * @param <T> the type of object to pool (not restricted by {@link Poolable})
     * @return the List pool
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool() {
        return createListPool(20);
    }

    /**
     * Creates a synchronized {@link androidx.core.util.Pools.Pool} of {@link List}s.
     *
     * @param <T> the type of object to pool (not restricted by {@link Poolable})
     * @return the List pool
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int maxSize) {
        return wrapPool(new Pools.SynchronizedPool<List<T>>(maxSize), new ListFactory(), new ListResetter());
    }

    public static final int POOL_SIZE = 20;

    public static final DispatchingConsumer<Object> noOpConsumer = new NoOpConsumer4();
}
