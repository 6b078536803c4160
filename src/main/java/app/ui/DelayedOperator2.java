/*
 * Operator that subscribes each incoming observer to the source, wrapped in a DelayedObserver
 * carrying this operator's fixed delay; calls pass through dispatch, and codes it does not match
 * go to the parent.
 */
package app.ui;

public final class DelayedOperator2<T> extends AbstractOperator2<T, T> {
    public Object dispatch(int op, Object... args) {
        // The code is reduced modulo 0xbe4e639f XOR RandomSource.nextInt3(); only the reduced
        // value picks a case and is forwarded to super.
        int reduced = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221:
                /* subscribeActual */{
                    ValueObserver s = (ValueObserver) args[0];

                    source.subscribe(new DelayedObserver<T>(s, delay));
                }
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public final long delay;
    public DelayedOperator2(ObservableSource6<T> source, long delay) {
        super(source);
        this.delay = delay;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> s) {
        dispatch(24713, s);
    }
}
