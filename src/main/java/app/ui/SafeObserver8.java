/*
 * Completable observer and disposable that sits between an upstream source and a ResultObserver10,
 * handing itself to downstream as the subscription. upstream starts null, is set once in
 * onSubscribe when DisposableHelper.validate accepts it, and is replaced by DISPOSED on
 * completion, error or dispose, releasing the real source. Calls route through dispatchOp, whose
 * case comes from the op code modulo a value mixed with RandomSource.nextInt3().
 */
package app.ui;

public final class SafeObserver8<T> implements CompletableObserver, SubscriptionHandle {

    // Routes an operation code to the matching observer or disposable action.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 1705:
                // The real upstream is disposed before the marker replaces it; afterwards
                // isDisposed reports the marker's state.
                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
                return null;

            case 5967:
                return Boolean.valueOf(upstream.isDisposed());

            case 6890:
                // upstream is marked before notifying downstream, so a dispose made from within
                // the callback reaches the marker rather than the finished source.
                upstream = DisposableHelper.DISPOSED;
                downstream.onComplete();
                return null;

            case 7017:
                Throwable e = (Throwable)a[0];
                upstream = DisposableHelper.DISPOSED;
                downstream.onError(e);
                return null;

            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) a[0];
                // validate rejects a second subscription once upstream is set; this object, not d,
                // goes downstream so disposal passes through the cases above.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                return null;

            default:
                return null;
        }
    }

    @Override
    public void dispose()
    {
        dispatchOp(736465);
    }

    @Override
    public boolean isDisposed()
    {
        return ((Boolean)dispatchOp(520299)).booleanValue();
    }

    @Override
    public void onComplete()
    {
        dispatchOp(864110);
    }

    @Override
    public void onError(Throwable e)
    {
        dispatchOp(411135, new Object[] {
            e
        });
    }

    @Override
    public void onSubscribe(SubscriptionHandle d)
    {
        dispatchOp(56356, new Object[] {
            d
        });
    }

    public SafeObserver8(ResultObserver10<? super T> delegate)
    {
        downstream = delegate;
    }

    public final ResultObserver10<? super T> downstream;
    public SubscriptionHandle upstream;

    @Override
    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }
}
