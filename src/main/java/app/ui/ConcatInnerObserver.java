/*
 * Ties another source's events to shared state. The subscription it receives is stored and placed
 * in slot 1 of a shared disposable array. One signal sets the serialized observer's done flag, and
 * another first disposes its own upstream and then sets that flag. An error disposes the whole
 * array before it reaches the inner source.
 */
package app.ui;

public final class ConcatInnerObserver implements ReactiveObserver{

    public final ObservableTakeUntil parent;
    public final DisposableReferenceArray arbiter;
    public final InnerSource innerSource;
    public final SafeObserver5 safeObserver;
    public SubscriptionHandle upstream;

    public ConcatInnerObserver(ObservableTakeUntil parent, DisposableReferenceArray arbiter, SafeObserver5 safeObserver, InnerSource inner) {

        this.parent = parent;
        this.arbiter = arbiter;
        this.safeObserver = safeObserver;
        this.innerSource = inner;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                safeObserver.done = true;
                break;
            case 7017: {
                Throwable e = (Throwable) args[0];
                // Disposing the array first stops the other registered subscriptions before the
                // error is delivered.
                arbiter.dispose();
                innerSource.onError(e);
                break;
            }
            case 7167:
                // Needs the handle stored by the subscribe case, because upstream is null until
                // then.
                upstream.dispose();
                safeObserver.done = true;
                break;
            case 7372: {
                SubscriptionHandle disposable2 = (SubscriptionHandle) args[0];
                // Only a handle that passes validate is kept and shared in slot 1.
                if (DisposableHelper.validate(upstream, disposable2)) {
                    upstream = disposable2;
                    arbiter.setResource(1, disposable2);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable2) {
        handle(325768, disposable2);
    }

    @Override
    public void onNext(Object o) {
        handle(374547, o);
    }

    @Override
    public void onError(Throwable e) {
        handle(790761, e);
    }

    @Override
    public void onComplete() {
        handle(153842);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
