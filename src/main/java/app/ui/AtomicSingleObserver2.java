/*
 * Relays observer callbacks to a downstream observer while holding its own subscription handle as
 * the value of the AtomicReference it extends. Each public callback passes a fixed key and its
 * argument to handle. The matching cases forward success, error and completion unchanged, and
 * store the subscription handle through DisposableSlots.setOnce.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSingleObserver2<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T> {
    public static final long serialVersionUID = 8663801314800248617L;
    /**
     * Observer that receives each forwarded success, error and completion signal.
     */
    public final ResultObserver10<? super T> downstream;

    public AtomicSingleObserver2(ResultObserver10<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(791116, d);
    }

    @Override
    public void onSuccess(T t) {
        handle(203319, t);
    }

    @Override
    public void onError(Throwable th) {
        handle(190707, th);
    }

    @Override
    public void onComplete() {
        // An empty argument array is passed because completion carries no value.
        handle(594698, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    @SuppressWarnings("unchecked")
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 6890:
                this.downstream.onComplete();
                return null;
            case 7017:
                this.downstream.onError((Throwable) objArr[0]);
                return null;
            case 7383:
                this.downstream.onSuccess((T) objArr[0]);
                return null;
            case 7372:
                // The handle is stored in this reference itself, and the downstream observer is
                // not told of the subscription in this step.
                DisposableSlots.setOnce(this, (SubscriptionHandle) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
