/*
 * Cache keyed by a model plus two ints, backed by an LruCache2 of PoolableKey entries that
 * ValueHolder2 builds with a size limit. get obtains a pooled key, looks it up and releases it.
 * put hands a newly obtained key to the cache without releasing it, and clear calls clearMemory.
 */
package app.ui;

import androidx.annotation.Nullable;

public class LruCache5<A, B> {
    public final LruCache2<PoolableKey<A>, B> cache;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                cache.clearMemory();
                return null;
            case 2:
                final A lookupModel = (A) args[0];
                final Integer n = (Integer) args[1];
                // The ints come autoboxed from get or put, so unboxing them here cannot meet null
                // on that path.
                final int intValue =  n.intValue();
                final Integer n2 = (Integer) args[2];
                final int intValue2 = n2.intValue();
                final PoolableKey<A> obtain = PoolableKey.obtain(lookupModel, intValue, intValue2);
                final B value = (B) cache.get(obtain);
                // The key serves only this lookup, so it is released before the value is returned.
                obtain.release();
                return value;
            case 3:
                final A model = (A) args[0];
                final Integer n3 = (Integer) args[1];
                final int intValue3 = n3.intValue();
                final Integer n4 = (Integer) args[2];
                final int intValue4 = n4.intValue();
                final B model2 = (B) args[3];
                // Unlike get, the key stays with the cache as the stored entry.
                cache.put(PoolableKey.obtain(model, intValue3, intValue4), model2);
                return null;
            default:
                return null;
        }
    }

    public LruCache5() {
        // The no-argument constructor uses a size of 250.
        this(250L);
    }

    public void clear() {
        handle(293905);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }

    public LruCache5(final long n) {
        // ValueHolder2 receives this instance along with the size n.
        cache = new ValueHolder2(this, n);
    }

    public void put(final A model, final int i, final int j, final B model2) {
        handle(367383, model, i, j, model2);
    }


    @Nullable
    public B get(final A model, final int width, final int height) {
        return (B) handle(857222, model, width, height);
    }
}
