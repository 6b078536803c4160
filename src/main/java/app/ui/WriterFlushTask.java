/*
 * A Callable that, while holding the DiskCache's lock, flushes its writer. If the cache then
 * reports it needs a flush, the task resets it and zeroes its pending count. call and computeVoid
 * both go through dispatchCall, where one branch re-enters through computeVoid and keys matching
 * no branch return null.
 */
package app.ui;

import java.util.concurrent.Callable;

public class WriterFlushTask implements Callable {
    public final DiskCache owner;

    public WriterFlushTask(DiskCache diskCache) {
        this.owner = diskCache;
    }

    private Object dispatchCall(int i, Object... objectArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                DiskCache diskCache = this.owner;
                // Synchronizing on the cache orders this work with other code that locks it; a
                // null writer means there is nothing to flush, so the task does nothing.
                synchronized (diskCache) {
                    if (this.owner.writer != null) {
                        DiskCache.flush(this.owner);
                        if (DiskCache.needsFlush(this.owner)) {
                            DiskCache.reset(this.owner);
                            // pending is cleared only after a reset, not after every flush.
                            this.owner.pending = 0;
                        }
                    }
                }
                return null;
            case 970:
                return computeVoid();
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return dispatchCall(956158, new Object[0]);
    }

    public Void computeVoid() {
        return (Void) dispatchCall(906205, new Object[0]);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchCall(i, objectArr);
    }
}
