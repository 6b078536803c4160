/*
 * Completable observer that relays upstream signals to a downstream observer, turning an error
 * into completion when the parent operator's predicate accepts it. Each callback routes through
 * dispatchOp, whose case comes from the op code modulo a value mixed with RandomSource.nextInt3();
 * unmatched codes do nothing.
 */
package app.ui;

public final class PredicateObserver2 implements CompletableObserver {

    // Routes an operation code to the matching observer callback.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 6890:
                downstream.onComplete();
                return null;

            case 7017:
                Throwable e = (Throwable)a[0];
                try
                {
                    // A true result swallows the error, so downstream sees onComplete instead.
                    if (parent.predicate.test(e))
                    {
                        downstream.onComplete();
                        return null;
                    }
                }
                catch (Throwable ex)
                {
                    // Fatal throwables from the predicate are rethrown; others are joined with the
                    // original error in a CompositeException3, so downstream receives both.
                    UnexpectedExceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException3(e, ex));
                    return null;
                }
                // The predicate returned false, so the original error passes through unchanged.
                downstream.onError(e);

                return null;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle)a[0];
                // The upstream handle itself goes downstream, so disposing downstream disposes
                // upstream directly.
                downstream.onSubscribe(d);
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onComplete()
    {
        dispatchOp(6890);
    }

    @Override
    public void onError(Throwable e)
    {
        dispatchOp(521349, new Object[] {
            e
        });
    }

    @Override
    public void onSubscribe(SubscriptionHandle d)
    {
        dispatchOp(1036036, new Object[] {
            d
        });
    }

    public PredicateObserver2(ErrorHandlingOperator parent2, CompletableObserver t)
    {
        parent = parent2;
        downstream = t;
    }

    public final CompletableObserver downstream;
    public final ErrorHandlingOperator parent;

    @Override
    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }
}
