/*
 * Sits between an upstream source and a downstream ResultObserver10: it passes terminal events
 * down and acts as the downstream's Disposable. After any terminal event it swaps upstream for the
 * DISPOSED marker, so the original upstream is no longer referenced. All callbacks go through one
 * dispatcher that reduces ids by the runtime key.
 */
package app.ui;

public final class SingleObserverWrapper2<T> implements ResultObserver10<T>, Disposable {

    public final ResultObserver10<? super T> downstream;

    /**
     * Null until onSubscribe stores a value; calling isDisposed or dispose before then throws
     * NullPointerException.
     */
    public Disposable upstream;

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchSubscriber(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 6890: {
                upstream = DisposableHelper.DISPOSED;
                downstream.onComplete();
                return null;
            }
            case 5967: {
                // Delegates to whatever upstream holds at that moment, which is the DISPOSED
                // marker after any terminal event.
                return upstream.isDisposed();
            }
            case 7017: {
                final Throwable e = (Throwable) arguments[0];
                upstream = DisposableHelper.DISPOSED;
                downstream.onError(e);
                return null;
            }
            case 7383: {
                final T t = (T) arguments[0];
                upstream = DisposableHelper.DISPOSED;
                downstream.onComplete();
                return null;
            }
            case 1705: {
                // The real upstream is disposed before it is replaced, so the subscription is
                // cancelled and only the marker is kept.
                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
                return null;
            }
            case 7372: {
                final Disposable d = (Disposable) arguments[0];
                // validate decides whether d may replace the current upstream; only then is d
                // stored and passed on.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    // Downstream receives this wrapper, not d, so its dispose calls come back
                    // through this dispatcher.
                    downstream.onSubscribe(this);
                }
                return null;
            }
        }
        return null;
    }

    public SingleObserverWrapper2(ResultObserver10<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dispatchSubscriber(1195234, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchSubscriber(1121769, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchSubscriber(913221, e);
    }

    @Override
    public void dispose() {
        dispatchSubscriber(491545);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchSubscriber(899925);
    }

    @Override
    public void onComplete() {
        dispatchSubscriber(815126);
    }

    @Override
    public Object dispatch(int commandId, Object... arguments) {
        return dispatchSubscriber(commandId, arguments);
    }
}
