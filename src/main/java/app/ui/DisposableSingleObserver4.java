package app.ui;

public final class DisposableSingleObserver4<T, U> implements ResultObserver10<T>, SubscriptionHandle {
    public DisposableSingleObserver4(ResultObserver10<? super T> downstream, ObservableSource<U> other) {
        // The subscriber wraps the downstream and later holds the value or error. The upstream
        // starts as null, and validate compares against that when the first subscription arrives.
        this.subscriber = new ValueSubscriber<T>(downstream);
        this.source = other;
    }

    public final ValueSubscriber<T> subscriber;
    public final ObservableSource<U> source;
    public SubscriptionHandle upstream;

    // Dispatches on the call id modulo a key supplied at runtime
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                this.source.subscribe(this.subscriber);
                return null;
            case 1705:
                // The live upstream is disposed before it is replaced by the marker, and then the
                // subscriber's own subscription is cancelled, so neither side keeps running.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                SubscriptionHelper2.cancel(this.subscriber);
                return null;
            case 5967:
                // Disposed state is read only from the subscriber: it counts as disposed once its
                // subscription equals the CANCELLED marker.
                return this.subscriber.get() == SubscriptionHelper2.CANCELLED;
            case 6890:
                this.upstream = DisposableHelper.DISPOSED;
                this.notifyDownstream();
                return null;
            case 7017:
                this.upstream = DisposableHelper.DISPOSED;
                // The error is stored before notifying, so it is in place when the subscriber is
                // signalled.
                this.subscriber.error = (Throwable) args[0];
                this.notifyDownstream();
                return null;
            case 7372:
                SubscriptionHandle subscription = (SubscriptionHandle) args[0];
                // The subscription is kept, and this object passed downstream as the handle, only
                // when validate accepts it.
                if (DisposableHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.subscriber.downstream.onSubscribe(this);
                }
                return null;
            case 7383:
                this.upstream = DisposableHelper.DISPOSED;
                // The value is stored as a plain Object, with no check against T.
                this.subscriber.value = args[0];
                this.notifyDownstream();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        this.handle(981385);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) this.handle(593775);
    }

    @Override
    public void onComplete() {
        this.handle(827372);
    }

    @Override
    public void onError(Throwable e) {
        this.handle(545841, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        this.handle(717640, d);
    }

    @Override
    public void onSuccess(T t) {
        this.handle(484977, t);
    }

    public void notifyDownstream() {
        this.handle(795991);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
