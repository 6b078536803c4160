/*
 * Specializes an LRU cache of bounded size so that evicted keys are released back through
 * PoolableKey.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ValueHolder2 extends LruCache2 {
    public final LruCache5 cache;

    public ValueHolder2(LruCache5 cache, long maxSize) {
        // The size limit goes to the base cache, which decides when eviction runs.
        super(maxSize);
        this.cache = cache;
    }

    @Override
    public void onEntryEvicted(@NonNull Object key, @Nullable Object value) {
        ((PoolableKey) key).release();
    }
}
