/*
 * Bridges an upstream source to a downstream observer. onSubscribe validates and stores the
 * upstream handle, then registers itself downstream. onError drops any held value before
 * reporting, onComplete emits the held value or completes empty, and dispose tears down both its
 * own state and the upstream. Each public callback hands an operation code to handleOp, which
 * reduces it by a modulus and switches on the result; codes it does not match go to the superclass
 * dispatch.
 */
package app.ui;

/**
 * A base observer that keeps a deferred value and hands it downstream on
 * completion.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class AbstractForwardingObserver<T, R> extends SingleObserverBase<R> implements ReactiveObserver<T> {

    public SubscriptionHandle upstream;

    public AbstractForwardingObserver(ReactiveObserver<? super R> actual) {
        super(actual);
    }

    private Object handleOp(int op, Object... args) {
        int code = op % (LocatorFactory.nextInt3() ^ 0xBE4E639F);
        switch (code) {
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) (Object) args[0];
                // The handle is stored before the downstream sees onSubscribe, so a dispose made
                // from inside that call already reaches the upstream.
                if(DisposableValidator.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                return null;
            case 7017:
                // Drops any held value so it is not emitted along with the error.
                value = null;
                error((Throwable)(Object)args[0]);
                return null;
            case 6890:
                R v = value;
                if (v != null) {
                    // Cleared before complete so the value is handed downstream only once.
                    value = null;
                    complete(v);
                } else {
                    completeEmpty();
                }
                return null;
            case 1705:
                super.dispose();
                upstream.dispose();
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOp(op, args);
    }

    @Override
    public void dispose() {
        handleOp(185395);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handleOp(1048282, d);
    }

    @Override
    public void onError(Throwable e) {
        handleOp(472365, e);
    }

    @Override
    public void onComplete() {
        handleOp(704912);
    }
}
