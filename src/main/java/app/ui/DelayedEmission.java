/*
 * An operator over an upstream ObservableSource6 that, for each downstream observer, subscribes
 * upstream with a new ElementAtSubscriber built from the stored index, default value and strict
 * flag, so each subscription gets its own subscriber state.
 */
package app.ui;

public final class DelayedEmission<T> extends AbstractOperator2<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean strict;

    public DelayedEmission(ObservableSource6<T> observableSource6, long j, T t, boolean z) {
        super(observableSource6);
        this.index = j;
        this.defaultValue = t;
        this.strict = z;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatch(196157, valueObserver);
    }

    public Object dispatch(int method, Object... args) {
        int reduced = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221:
                this.source.subscribe(new ElementAtSubscriber<>((ValueObserver) args[0], this.index, this.defaultValue, this.strict));
                return null;
            default:
                // Unmatched codes are passed to AbstractOperator2's dispatch already reduced, not
                // as the raw code the caller supplied.
                return super.dispatch(reduced, args);
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
