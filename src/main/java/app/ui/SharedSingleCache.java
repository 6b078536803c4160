/*
 * Stream transformer that shares one connection stream across callers. The first apply wraps the
 * given upstream with a SharedSingleObserver, then applies replay(1) and refCount, and caches the
 * result in the atomic reference. Later calls return that cached stream and ignore their own
 * argument.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public class SharedSingleCache implements StreamTransformer<BleConnection, BleConnection> {
    public final AtomicReference<Observable4<BleConnection>> cache = new AtomicReference<>();

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            case 12072: {
                Observable4 upstream = (Observable4) objArr[0];
                // Locking on the cache makes the check and the set one step, so two concurrent
                // first calls cannot build two shared streams.
                synchronized (this.cache) {
                    Observable4 shared = this.cache.get();
                    if (shared == null) {
                        // Built only once; a later call with another upstream still gets this
                        // stream.
                        shared = upstream.wrap(new SharedSingleObserver(this)).replay(1).refCount();
                        this.cache.set(shared);
                    }
                    return shared;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public Publisher<BleConnection> apply(Observable4<BleConnection> observable4) {
        return (Publisher) dispatchLocal(587634, observable4);
    }
}
