/*
 * Relays reactive signals unchanged from an upstream SubscriptionHandle to a downstream
 * ReactiveObserver while it acts as its own disposable handle. Each public method hands a code to
 * handle, which picks a branch by remainder. The accepted upstream is stored in a field, and the
 * atomic reference inherited by the object is cleared through DisposableHelper on disposal and on
 * either terminal signal. The downstream gets this object as its handle, so its dispose calls
 * reach both the upstream and the reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver5<T, R> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<R>, SubscriptionHandle {
    public static final long serialVersionUID = 854110278590336484L;
    public final ReactiveObserver<? super R> observer;
    /**
     * Set only once DisposableHelper.validate accepts a handle; the dispose and isDisposed
     * branches use it without a null check.
     */
    public SubscriptionHandle upstream;

    public ForwardingObserver5(ReactiveObserver<? super R> reactiveObserver) {
        this.observer = reactiveObserver;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(1048282, subscriptionHandle);
    }

    @Override
    public void onNext(R r) {
        handle(301071, r);
    }

    @Override
    public void onError(Throwable th) {
        handle(1072419, th);
    }

    @Override
    public void onComplete() {
        handle(631436, new Object[0]);
    }

    @Override
    public void dispose() {
        handle(124165, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) handle(1108107, new Object[0])).booleanValue();
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Disposes the upstream first and then the atomic reference held by this object.
                upstream.dispose();
                DisposableHelper.dispose(this);
                return null;
            case 5967:
                return Boolean.valueOf(upstream.isDisposed());
            case 6890:
                // The reference is disposed before the terminal signal goes out, so the relay is
                // already released when downstream reacts.
                DisposableHelper.dispose(this);
                this.observer.onComplete();
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                DisposableHelper.dispose(this);
                this.observer.onError(th);
                return null;
            case 7167:
                Object obj = objArr[0];
                this.observer.onNext((R) obj);
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // Downstream is given this object, not the raw upstream, so that disposal passes
                // through the relay.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.observer.onSubscribe(this);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
