/*
 * Passes a single result on to a parent QueueSubscriber. The first subscription handle is stored
 * through DisposableHelper.setOnce in this AtomicReference. A success value is offered to the
 * parent. An error is added to the parent's shared error collection, which cancels the parent's
 * subscription and completes it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResultObserver<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T> {

    public static final long serialVersionUID = -2935427570954647017L;

    public final QueueSubscriber<T> parent;

    public SingleResultObserver(QueueSubscriber<T> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        parent.offerValue(value);
    }

    @Override
    public void onError(Throwable e) {
        QueueSubscriber<T> p = parent;
        // If the error cannot be added to the parent's collection, it goes to PenDispatcher so it
        // is not lost silently.
        if (ExceptionHelper2.addError(p.errors, e)) {
            SubscriptionHelper2.cancel(p.subscription);
            p.complete();
        } else {
            PenDispatcher.reportThrowable(e);
        }
    }

    // Routes an operation code to the matching callback.
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                onError((Throwable) args[0]);
                break;
            case 7372:
                onSubscribe((SubscriptionHandle) args[0]);
                break;
            case 7383:
                onSuccess((T) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
