/*
 * Holds a pool built by PoolFactory with 150 and a creator bound to this instance, plus the
 * scheduled source and a size counter.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

@VisibleForTesting
public class RecyclerPool {

    public final ScheduledSource scheduledSource;
    public final Pools.Pool<PoolItem<?>> pool;

    public int size;

    public RecyclerPool(ScheduledSource scheduledSource) {
        // The pool is built before scheduledSource is assigned.
        pool = PoolFactory.createPool(
                150,
                new RecyclerPoolCreator(this)
        );
        this.scheduledSource = scheduledSource;
    }
}
