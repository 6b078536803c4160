/*
 * Turns single-value signals into completable ones for a CompletableObserver. Subscription handles
 * and errors pass straight through to the delegate. A success value is dropped, so the delegate
 * only ever sees onComplete for it.
 */
package app.ui;

public final class ForwardingSingleObserver2<T> implements SingleCallback<T> {
    public final CompletableObserver delegate;

    public ForwardingSingleObserver2(CompletableObserver delegate) {
        this.delegate = delegate;
    }

    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 7017:
                Throwable t = (Throwable) args[0];
                delegate.onError(t);
                return null;

            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                delegate.onSubscribe(d);
                return null;

            case 7383:
                // The value is read but never forwarded. Every success, including a null value,
                // becomes a plain onComplete on the delegate.
                Object t1 = (Object) args[0];
                delegate.onComplete();
                return null;

        }
        return null;
    }

    @Override
    public void onError(Throwable t) {
        handle(692793, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handle(1170742, d);
    }

    @Override
    public void onSuccess(T t) {
        handle(950325, t);
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return handle(m, a);
    }
}
