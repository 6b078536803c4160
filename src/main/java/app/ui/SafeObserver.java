/*
 * Relays events from an upstream source to a downstream observer and cuts both links when the
 * stream ends. On completion, error or dispose it first keeps the real reference in a local, then
 * puts empty placeholders in both fields, and only then signals. Later events therefore reach a
 * no-op, and the original objects are no longer held.
 */
package app.ui;

public final class SafeObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public SubscriptionHandle upstream;
    public ReactiveObserver<? super T> downstream;

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchInternal(1010139));
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatchInternal(1121758, subscriptionHandle);
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 6890: {
                ReactiveObserver<? super T> it = this.downstream;

                // Resetting before calling onComplete means any reentrant call from downstream
                // already finds this detached.
                this.upstream = EmptyObserver.INSTANCE;
                this.downstream = EmptyObserver.asObserver();
                it.onComplete();

                break;
            }
            case 7167: {
                // No termination check is made here. Once terminated, the placeholder downstream
                // receives the item.
                this.downstream.onNext((T) objs[0]);

                break;
            }
            case 7017: {
                Throwable th = (Throwable) objs[0];

                ReactiveObserver<? super T> it2 = this.downstream;

                this.upstream = EmptyObserver.INSTANCE;
                this.downstream = EmptyObserver.asObserver();
                it2.onError(th);

                break;
            }
            case 5967: {

                // After termination this asks the placeholder, not the original upstream.
                return this.upstream.isDisposed();

            }

            case 1705: {
                SubscriptionHandle it = this.upstream;

                this.upstream = EmptyObserver.INSTANCE;
                this.downstream = EmptyObserver.asObserver();
                // The local copy ensures the real upstream is disposed and not the placeholder.
                it.dispose();

                break;
            }
            case 7372: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objs[0];

                // Validate decides whether the incoming handle is accepted. Downstream then
                // receives this object, so its dispose calls come back here.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                }

                break;
            }
            default:
                return null;

        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(350055, t);
    }

    @Override
    public void dispose() {
        dispatchInternal(258871);
    }

    public SafeObserver(ReactiveObserver<? super T> downstream) {
        super();
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        dispatchInternal(141596);
    }

    @Override
    public void onError(Throwable th) {
        dispatchInternal(839745, th);
    }
}
