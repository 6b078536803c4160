/*
 * On error, calls the parent's failWith with the throwable; on completion, cancels the held
 * subscription and then completes the downstream; every other code goes to the parent's invoke.
 */
package app.ui;

public final class ErrorSubscriber2<T> extends ErrorObserverBase<T, Throwable> {

    private Object dispatch(int op, Object... args) {
        int reduced = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 7017:
                /* onError */{
                    failWith((Throwable) args[0]);
                }
                break;
            case 6890:
                /* onComplete */{
                    subscription.cancel();

                    downstream.onComplete();
                }
                break;
            default:
                // The parent receives the reduced code, not the raw one, for every unmatched case.
                return super.invoke(reduced, args);
        }
        return null;
    }

    public ErrorSubscriber2(ValueObserver<? super T> actual,
                            AbstractSubject<Throwable> subject, FlowSubscription subscription) {
        super(actual, subject, subscription);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(276429, t);
    }

    @Override
    public void onComplete() {
        dispatch(594698);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

}
