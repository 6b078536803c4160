/*
 * Toggle handler whose work runs only when the flag it receives is true. It then takes a lock and
 * goes over the container's requests, skipping those that are cancelled or finished. It clears
 * each remaining request, then recycles it if the container is not disposed or adds it to the
 * container's pool if it is. A false flag does nothing.
 */
package app.ui;

import androidx.annotation.GuardedBy;

public class PoolReleaser implements Toggleable {
    public final Key2 lock;
    public final @MarkerAnnotation @GuardedBy(value = "") DisposableContainer container;

    public PoolReleaser(Key2 key2, DisposableContainer disposableContainer) {
        this.container = disposableContainer;
        this.lock = key2;
    }

    private Object dispatchImpl(int n, Object ... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 10696: {
                if (!((Boolean) args[0]).booleanValue()) break;
                Key2 key2 = this.lock;
                // All reads of the container's items, disposed flag and pool happen while holding
                // lock.
                synchronized (key2) {
                    DisposableContainer disposableContainer = this.container;
                    for (Request2 request22 : CollectionUtils2.snapshot(disposableContainer.items)) {
                        // Requests that are already cancelled or finished are left exactly as they
                        // are.
                        if (request22.isCancelled() || request22.isFinished()) continue;
                        request22.clear();
                        // The container's disposed state is read for each request, inside the
                        // lock.
                        if (!disposableContainer.disposed) {
                            request22.recycle();
                            continue;
                        }
                        disposableContainer.pool.add(request22);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void setActive(boolean bl) {
        this.dispatchImpl(10696, bl);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }
}
