/*
 * Observes a secondary source on behalf of a WithLatestFromObserver. It stores each item as that
 * observer's latest value, tears down the main subscription and forwards the error downstream on
 * failure, and ignores completion.
 */
package app.ui;

public final class ObserverAdapter5 implements ReactiveObserver {

    public final ParentObserver parent;

    public final WithLatestFromObserver observer;

    public ObserverAdapter5(ParentObserver parent, WithLatestFromObserver observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        dispatch(44110, s);
    }

    @Override
    public void onNext(Object t) {
        dispatch(594975, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(729531, t);
    }

    @Override
    public void onComplete() {
        dispatch(1047800);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchObserver(i, args);
    }

    // Routes a call id to its implementation.
    private Object dispatchObserver(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 7372:
                // setOnce stores the handle in the observer's otherDisposable slot, so a second
                // subscription handle is not accepted there.
                DisposableHelper.setOnce(observer.otherDisposable, (SubscriptionHandle) args[0]);
                return null;
            case 7167:
                // Each item overwrites the previous one, so only the most recent value is kept.
                observer.lazySet(args[0]);
                return null;
            case 7017: {
                WithLatestFromObserver wl = observer;
                // The main subscription is disposed before the error is sent to the shared
                // downstream.
                DisposableHelper.dispose(wl.mainDisposable);
                wl.downstream.onError((Throwable) args[0]);
                return null;
            }
            case 6890:
                // Completion of the other source is ignored.
                return null;
            default:
                return null;
        }
    }
}
