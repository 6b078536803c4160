/*
 * Returns a shared BLE scan stream for a set of UUIDs, building it at most once for each distinct
 * set and keeping it in the context's cache map. Each call first marks the context as loading.
 * Then, while holding the cache lock, it looks the set up. On a miss it builds a filtered scan,
 * maps the results, moves observation onto the context scheduler, adds the subscribe and item
 * hooks, shares the stream and stores it, so later callers with an equal set get the same stream.
 */
package app.ui;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

public class CachedUuidCallable implements Callable {
    public final AppContext repository;
    public final UUID[] uuids;

    public CachedUuidCallable(AppContext helper, UUID[] uuids) {
        this.repository = helper;
        this.uuids = uuids;
    }

    @Override
    public Object call() {
        return dispatchInternal(686746);
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 970: {
                // Raised on every call, hits included. Nothing in this class lowers it.
                this.repository.busy.setLoading(true);
                AppContext helper = this.repository;
                UUID[] uuidArr = this.uuids;
                Set set = helper.helper.toSet(uuidArr);
                // Holding the lock over both the lookup and the put stops two concurrent callers
                // with the same set from each building a scan.
                synchronized (helper.cache) {
                    Observable4 it = helper.cache.get(set);
                    if (it == null) {
                        Set uuids = helper.helper.toSet(uuidArr);
                        BleScanFilter it2 = new BleScanFilter(uuidArr, helper.settings, helper.helper);
                        // The shared stream is what gets cached and returned. The subscribe and
                        // item hooks are attached once, when the stream is built.
                        it = helper.ble.scan(it2).map(new ValueMapper7(helper, uuids)).observeOn(helper.getScheduler()).doOnSubscribe(new ValueMapper9(helper)).doOnNext(new ConsumerAdapter5(helper)).share();
                        helper.cache.put(set, it);
                    }
                    return it;
                }
            }

            default: {
                return null;
            }
        }
    }

    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }
}
