/*
 * An observer that drops items until a volatile flag opens the gate, then forwards that item and
 * every later one. Before passing on completion or an error, it disposes a resource array. Each
 * callback sends a code to one private handler, which picks its branch by the remainder against a
 * divisor built from DispatchKey. A subscription accepted by SubscriptionValidator is stored in
 * upstream and in slot 0 of the resource array.
 */
package app.ui;

public final class SafeObserver5<T> implements ReactiveObserver<T> {
    public final ReactiveObserver<? super T> downstream;
    public final DisposableReferenceArray resources;
    public SubscriptionHandle upstream;
    /**
     * Set when the first item passes the gate; after that, items bypass the outputFused check.
     */
    public boolean done;
    /**
     * Volatile, so a write from another thread is seen by the next onNext; it starts false, so
     * early items are dropped.
     */
    public volatile boolean outputFused;

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x1AEA:
                // Disposal happens before downstream hears of completion, and the error path keeps
                // the same order.
                resources.dispose();
                downstream.onComplete();
                return null;
            case 0x1B69: {
                Throwable th = (Throwable)args[0];
                resources.dispose();
                downstream.onError(th);
                return null;
            }
            case 0x1BFF: {
                Object value = args[0];
                // Example: if items A and B arrive while outputFused is false and C arrives after
                // it turns true, A and B are dropped, C is forwarded and sets done, and later
                // items pass straight through.
                if (done) {
                    downstream.onNext((T)value);
                    return null;
                }
                // Values are only forwarded once the gate has opened
                if (outputFused) {
                    done = true;
                    downstream.onNext((T)value);
                }
                return null;
            }
            case 0x1CCC: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle)args[0];
                // The validator sees the current and the new handle; only a true result replaces
                // upstream and fills slot 0.
                if (SubscriptionValidator.validate(upstream, subscriptionHandle)) {
                    upstream = subscriptionHandle;
                    resources.setResource(0, subscriptionHandle);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    public SafeObserver5(ReactiveObserver<? super T> reactiveObserver,
            DisposableReferenceArray disposableReferenceArray) {
        this.downstream = reactiveObserver;
        this.resources = disposableReferenceArray;
    }

    @Override
    public void onComplete() {
        this.handle(0xD8F1A);
    }

    @Override
    public void onError(Throwable th) {
        this.handle(0x120BA9, th);
    }

    @Override
    public void onNext(T t) {
        this.handle(0xE7F5D, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        this.handle(0x129C8E, subscriptionHandle);
    }
}
