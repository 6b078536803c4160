/*
 * Passes observer signals to a BaseSubscriber2 through one dispatch switch. onSubscribe stores the
 * handle through setOnce in the delegate's subscription slot. Each item only triggers the
 * delegate's drain. Completion and error both dispose the delegate's upstream first, then run
 * cleanup or pass the error on to the delegate's downstream.
 */
package app.ui;

/** Observer that forwards signals to a BaseSubscriber2: the subscription is set once,
 *  items trigger a drain, and terminal events dispose the upstream first. */
public final class ObserverAdapter11<T> implements ReactiveObserver<Object> {
    public final BaseSubscriber2<T> delegate;

    public ObserverAdapter11(BaseSubscriber2<T> result) {
        this.delegate = result;
    }

    // Selects the behaviour by the remainder of the selector.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890: // onComplete()
            {
                BaseSubscriber2<T> r = delegate;
                // Completion is not forwarded to the delegate's downstream here; the upstream is
                // disposed and the delegate's cleanup runs.
                r.upstream.dispose();
                r.cleanup();
                break;
            }
            case 7017: // onError(Throwable)
            {
                Throwable error = (Throwable) args[0];
                BaseSubscriber2<T> r = delegate;
                r.upstream.dispose();
                r.downstream.onError(error);
                break;
            }
            case 7167: // onNext(Object)
            {
                Object value = args[0];
                // The item itself is ignored; it only prompts the delegate to drain.
                delegate.drain();
                break;
            }
            case 7372: // onSubscribe(SubscriptionHandle)
            {
                SubscriptionHandle handle = (SubscriptionHandle) args[0];
                // The handle goes into the delegate's subscription slot, not its upstream, so the
                // two handles are kept apart.
                DisposableHelper.setOnce(delegate.subscription, handle);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        dispatch(411490, handle);
    }

    @Override
    public final void onNext(Object value) {
        dispatch(350055, value);
    }

    @Override
    public final void onError(Throwable error) {
        dispatch(202953, error);
    }

    @Override
    public final void onComplete() {
        dispatch(264056);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
