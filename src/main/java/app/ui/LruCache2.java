package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that evicts its least recently used items once the summed sizes of its items exceed
 * the current maximum size.
 *
 * @param <T> The type of the unique identifier for each item.
 * @param <Y> The type of the item.
 */
public class LruCache2<T, Y> {
    public long currentSize;
    public final Map<T, IndexedValue<Y>> map = new LinkedHashMap<T, IndexedValue<Y>>(100, 0.75f, true);
    public final long maxSize;
    public long effectiveMaxSize;

    /**
     * Constructor for the LruCache.
     *
     * @param size The maximum size of the cache, the units should match the units used in the
     *             {@link #getItemSize(Object)} method.
     */
    public LruCache2(long size) {
        this.maxSize = size;
        this.effectiveMaxSize = size;
    }

    /**
     * Removes the item at the given key and returns it, or null if no such item exists.
     *
     * @param key The key to remove the item at.
     */
    @Nullable
    public Y get(@NonNull T key) {
        return (Y) dispatch(257173, key);
    }

    /**
     * Returns the number of items in the cache.
     */
    public int size() {
        return (int) dispatch(600057);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * Returns true if there is a value for the given key in the cache.
     *
     * @param key The key to check.
     */
    public boolean containsKey(@NonNull T key) {
        return (boolean) dispatch(734761, key);
    }

    /**
     * Sets the current maximum size to the rounded product of the maximum size and the given
     * multiplier, then trims the cache to it.
     *
     * @param multiplier the memory multiplier to apply to the maxSize; must not be negative.
     */
    public void setSizeMultiplier(float multiplier) {
        dispatch(1138355, multiplier);
    }

    /**
     * Returns the sum of the sizes of all items in the cache.
     */
    public long getMaxSize() {
        return (long) dispatch(256717);
    }

    /**
     * Called whenever an item is evicted from the cache; does nothing by default.
     *
     * @param key  The key of the evicted item.
     * @param item The evicted item.
     */
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        dispatch(808241, key, item);
    }

    /**
     * Adds the given item to the cache with the given key and returns any previous entry for the
     * given key that may have already been in the cache.
     *
     * <p>If the size of the item is at least the current maximum size, the item will not be added
     * to the cache and instead {@link #onItemEvicted(Object, Object)} will be called synchronously
     * with the given key and item.
     *
     * @param key  The key to add the item at.
     * @param item The item to add.
     */
    @Nullable
    public Y put(@NonNull T key, @Nullable Y item) {
        return (Y) dispatch(808242, key, item);
    }

    /**
     * Returns the current maximum size of the cache.
     */
    public long getCurrentSize() {
        return (long) dispatch(1028517);
    }

    /**
     * Clears all items in the cache.
     */
    public void clearMemory() {
        dispatch(648910);
    }

    /**
     * Returns the item in the cache for the given key or null if no such item exists.
     *
     * @param key The key to check.
     */
    @Nullable
    public Y remove(@NonNull T key) {
        return (Y) dispatch(453104, key);
    }

    /**
     * Removes least recently used items until the current size of the cache is less than or equal
     * to the given size.
     *
     * @param size The size the cache should be less than.
     */
    public void trimToSize(long size) {
        dispatch(673538, size);
    }

    /**
     * Returns the size of a given item, which is one for every item.
     *
     * @param item The item to get the size of.
     */
    public int getItemSize(@Nullable Y item) {
        return (int) dispatch(1040914, item);
    }

    private Object dispatch(int opcode, Object... args) {
        Object output = null;

        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11723: {
                float multiplier = (float) args[0];

                synchronized (this) {
                    if (multiplier < 0) {
                        throw new IllegalArgumentException(ScaffoldHelpers.decode("", (short) (SeedSource.nextInt() ^ 0xfffffa1d)));
                    }
                    effectiveMaxSize = Math.round(maxSize * multiplier);
                    trimToSize(effectiveMaxSize);
                }
                break;
            }
            case 7: {
                T key = (T) args[0];
                synchronized (this) {
                    IndexedValue<Y> removed = map.remove(key);
                    if (removed == null) {
                        output = null;
                        break;
                    }
                    currentSize -= removed.index;
                    output = removed.value;
                }
                break;
            }
            case 12099: {
                synchronized (this) {
                    output = effectiveMaxSize;
                }
                break;
            }
            case 6: {
                T key = (T) args[0];
                Y item = (Y) args[1];
                synchronized (this) {
                    final int itemSize = getItemSize(item);
                    if (itemSize >= effectiveMaxSize) {
                        onItemEvicted(key, item);
                        break;
                    }
                    if (item != null) {
                        currentSize += itemSize;
                    }
                    IndexedValue<Y> old =
                            map.put(key, item == null ? null : new IndexedValue<>(item, itemSize));
                    if (old != null) {
                        currentSize -= old.index;

                        if (!old.value.equals(item)) {
                            onItemEvicted(key, old.value);
                        }
                    }
                    trimToSize(effectiveMaxSize);
                    output = old == null ? null : old.value;
                }
                break;
            }
            case 1: {
                T key = (T) args[0];
                synchronized (this) {
                    output = map.containsKey(key);
                }
                break;
            }
            case 12118: {
                trimToSize(0L);
                break;
            }
            case 4: {
                Y item = (Y) args[0];
                output = 1;
                break;
            }
            case 8: {
                long size = (long) args[0];
                synchronized (this) {
                    while (currentSize > size) {
                        Iterator<Map.Entry<T, IndexedValue<Y>>> iterator = map.entrySet().iterator();
                        Map.Entry<T, IndexedValue<Y>> last = iterator.next();
                        IndexedValue<Y> toEvict = last.getValue();
                        currentSize -= toEvict.index;
                        T key = last.getKey();
                        iterator.remove();
                        onItemEvicted(key, toEvict.value);
                    }
                }
                break;
            }
            case 2: {
                T key = (T) args[0];
                synchronized (this) {
                    IndexedValue<Y> raw = map.get(key);
                    output = raw == null ? null : raw.value;
                }
                break;
            }
            case 11797: {
                synchronized (this) {
                    output = currentSize;
                }
                break;
            }
            case 5: {
                T key = (T) args[0];
                Y value = (Y) args[1];
                break;
            }
            case 3: {
                synchronized (this) {
                    output = map.size();
                }
                break;
            }
        }

        return output;
    }
}
