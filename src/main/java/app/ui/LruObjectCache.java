/*
 * Pools reusable int[] and byte[] arrays by element count and keeps their total byte size under a
 * limit. Arrays are stored in a RefCountedMap keyed by size and class. sizeCounts records, per
 * class, how many pooled arrays exist at each size, and both structures must change together on
 * every add and removal. Adding drops oversized arrays, records the array and trims back to
 * maxSize. Lookups take a pooled array at least as large as requested when allowed, and otherwise
 * allocate a new one through the class's adapter.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class LruObjectCache implements KeyValueStore2 {
    /**
     * Bytes held in the pool, the sum of sizeOf times getBytesPerUnit over the pooled arrays. It
     * rises on add and falls on eviction and on each pooled hit.
     */
    public int currentSize;
    public final RefCountedMap<ClassKey, Object> cache = new RefCountedMap<>();
    public final ClassBoundFactory keyFactory = new ClassBoundFactory();
    /**
     * Maps each class to a count of pooled arrays per size. It is a TreeMap so that get can find
     * the smallest size at or above a request.
     */
    public final Map<Class<?>, NavigableMap<Integer, Integer>> sizeCounts = new HashMap<>();
    /**
     * Filled lazily by getAdapter with one adapter per supported array class.
     */
    public final Map<Class<?>, Tagged4<?>> typeAdapters = new HashMap<>();
    public final int maxSize;

    @VisibleForTesting
    public LruObjectCache() {
        super();
        // 4194304 bytes is 4 MiB.
        this.maxSize = 4194304;
    }

    public LruObjectCache(int i) {
        super();
        this.maxSize = i;
    }

    private void decrementSizeCount(int i, Class<?> c) {
        Map map = sizeCountsFor(c);
        Integer count = (Integer) map.get(i);
        // A missing count means the bookkeeping no longer matches the cache. It fails with a
        // NullPointerException whose message includes the size and this pool.
        if (count == null) {
            int i1;
            int i2;
            throw new NullPointerException(TextDecoder.decode("",
                    (short) (((i1 = MaskSource.seed()) | 0x1d44) & (~i1 | ~7492))) + i
                    + DualKeyDecoder.decode("",
                    (short) (~8514 & (i2 = SaltSource.seed()) | ~i2 & 0x2142), (short) (SaltSource.seed() ^ 0x1566))
                    + this);
        }
        // The entry is removed at count 1 instead of being stored as 0, so ceilingKey in get never
        // offers a size with no arrays left.
        if (count.intValue() == 1) {
            map.remove(Integer.valueOf(i));
        } else {
            map.put(i, count.intValue() - 1);
        }
    }

    private <T> Tagged4<T> getAdapter(Class<T> c) {
        Tagged4 adapter = typeAdapters.get(c);
        if (adapter == null) {
            // Only int[] and byte[] are supported; any other class throws IllegalArgumentException
            // with the class's simple name appended.
            if (c.equals(int[].class)) {
                adapter = new TagHolder();
            } else {
                if (!c.equals(byte[].class)) {
                    int i;
                    throw new IllegalArgumentException(MaskedTextDecoder.decode("",
                            (short) (((i = KeySource.seed()) | 0x187e) & (~i | ~6270))) + c.getSimpleName());
                }
                adapter = new ByteArrayCodec();
            }
            typeAdapters.put(c, adapter);
        }
        return adapter;
    }

    private NavigableMap<Integer, Integer> sizeCountsFor(Class<?> c) {
        NavigableMap<Integer, Integer> map = sizeCounts.get(c);
        if (map == null) {
            map = new TreeMap<>();
            sizeCounts.put(c, map);
        }
        return map;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        Integer result = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                int total = 0;
                // The total is recomputed from the counts. For example, 3 arrays of size 100 with
                // an adapter reporting 4 bytes per unit add 100*3*4 = 1200.
                for (Class<?> c : sizeCounts.keySet()) {
                    for (Integer size : sizeCounts.get(c).keySet()) {
                        Tagged4 adapter = getAdapter(c);
                        total += size.intValue() * sizeCounts.get(c).get(size).intValue() * adapter.getBytesPerUnit();
                    }
                }
                result = total;
                break;
            }
            case 5: {
                int targetSize = (Integer) args[0];
                // Evicts entries until the byte total is at or below the target, so a target of 0
                // empties the pool.
                while (currentSize > targetSize) {
                    Object o = cache.removeLast();
                    // A null here would mean currentSize counts bytes that the cache no longer
                    // holds.
                    Preconditions.checkNotNull(o);
                    Tagged4 adapter = getAdapter(o.getClass());
                    // Both counters are lowered for the evicted array, so currentSize and
                    // sizeCounts stay in step with the cache.
                    currentSize -= adapter.sizeOf(o) * adapter.getBytesPerUnit();
                    decrementSizeCount(adapter.sizeOf(o), o.getClass());
                    if (Log.isLoggable(adapter.getTag(), 2)) {
                        adapter.getTag();
                        StringBuilder builder = new StringBuilder();
                        int i1 = SaltSource.seed();
                        short s = (short) (~2827 & i1 | ~i1 & 0xb0b);
                        int i2 = SaltSource.seed();
                        short s1 = (short) (~32277 & i2 | ~i2 & 0x7e15);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i3 = 0;
                        while (cursor.hasNext()) {
                            int i4 = cursor.next();
                            FieldCodec codec = FieldCodec.forCodePoint(i4);
                            int i5 = codec.lengthOf(i4);
                            int i6 = i3 * s1;
                            int i7 = ~s & i6 | ~i6 & s;
                            chars[i3] = codec.toChar((i7 & i5) + (i7 | i5));
                            i3++;
                        }
                        builder.append(new String(chars, 0, i3)).append(adapter.sizeOf(o)).toString();
                    }
                }
                break;
            }
            case 7789: {
                Object o = args[0];
                synchronized (this) {
                    Class c = o.getClass();
                    Tagged4 adapter = getAdapter(c);
                    int size = adapter.sizeOf(o);
                    int bytes = adapter.getBytesPerUnit() * size;
                    // Arrays larger than half the pool are not kept.
                    if ((bytes <= maxSize / 2 ? 1 : 0) == 0) {
                        break;
                    }
                    ClassKey key = keyFactory.create(size, c);
                    cache.put(key, o);
                    Map map = sizeCountsFor(c);
                    Integer current = (Integer) map.get(key.index);
                    Integer index = key.index;
                    int count = 1;
                    if (current != null) {
                        count = current + 1;
                    }
                    map.put(index, count);
                    // Trimming runs after the add, so an add that pushes the total over maxSize
                    // evicts entries until the total fits again.
                    currentSize += bytes;
                    trimToSize(maxSize);
                    break;
                }
            }
            case 11494: {
                int level = (Integer) args[0];
                synchronized (this) {
                    // Levels of 40 and above empty the pool, and 15 or 20 to 39 trim it to half of
                    // maxSize. Any other level leaves it as is.
                    if (level >= 40) {
                        clear();
                    } else if (level >= 20 || level == 15) {
                        trimToSize(maxSize / 2);
                    }
                    break;
                }
            }
            case 12118:
                synchronized (this) {
                    trimToSize(0);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private <T> T fetch(ClassKey key, Class<T> c) {
        Tagged4 adapter = getAdapter(c);
        Object o = cache.get4(key);
        // A pooled hit leaves the pool, so its bytes and its size count are removed here.
        if (o != null) {
            currentSize -= adapter.sizeOf(o) * adapter.getBytesPerUnit();
            decrementSizeCount(adapter.sizeOf(o), c);
        }
        if (o == null) {
            if (Log.isLoggable(adapter.getTag(), 2)) {
                adapter.getTag();
                StringBuilder builder = new StringBuilder()
                        .append(ShiftedTextDecoder.decode("", (short) (SeedProviderB.seed() ^ 0x43c),
                        (short) (SeedProviderB.seed() ^ 0x23fb))).append(key.index);
                short s = (short) (ShiftSource.seed() ^ 0x53ee);
                int i = ShiftSource.seed();
                short s1 = (short) ((i | 0x68c7) & (~i | ~26823));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int i2 = cursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(i2);
                    int i3 = codec.lengthOf(i2) - ((s & i1) + (s | i1));
                    chars[i1] = codec.toChar((i3 & s1) + (i3 | s1));
                    i1++;
                }
                builder.append(new String(chars, 0, i1)).toString();
            }
            // On a miss, the class's adapter creates a new array from key.index, and nothing is
            // added to the pool.
            o = adapter.newArray(key.index);
        }
        return (T) o;
    }

    private void trimToSize(int i) {
        handle(551075, i);
    }

    @Override
    public <T> void put(T o) {
        handle(277201, o);
    }

    @Override
    @Deprecated
    public <T> void put(T o, Class<T> c) {
        put(o);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void trimMemory(int i) {
        handle(1162618, i);
    }

    @Override
    public synchronized <T> T get(int i, Class<T> c) {
        // Smallest pooled size at least as large as the request, or null when this class has none.
        Integer size = sizeCountsFor(c).ceilingKey(i);
        int mayFill;
        if (size != null) {
            int current = currentSize;
            // A larger pooled array is used if the pool is empty, if it is at most half full by
            // integer division, or if that array is no more than 8 times the request. For example,
            // a request for 100 with 500 pooled takes 500. With only 900 pooled and 3000000 of
            // 4194304 bytes used, 4194304/3000000 = 1, so the exact size 100 is looked up instead.
            if ((current != 0 && maxSize / current < 2 ? 0 : 1) != 0 || size.intValue() <= i * 8) {
                mayFill = 1;
            } else {
                mayFill = 0;
            }
        } else {
            mayFill = 0;
        }
        // Both branches go through fetch, which allocates a new array when the chosen key has
        // nothing pooled.
        return fetch(mayFill != 0 ? keyFactory.create(size.intValue(), c) : keyFactory.create(i, c), c);
    }

    @Override
    public synchronized <T> T getExact(int i, Class<T> c) {
        // Ignores larger pooled arrays and looks up only this exact size.
        return fetch(keyFactory.create(i, c), c);
    }

    @Override
    public void clear() {
        handle(403990);
    }

    public int size() {
        return (Integer) handle(416365);
    }
}
