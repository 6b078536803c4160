/*
 * A SourceHolder that subscribes to its source by wrapping the given ResultObserver10 in
 * SingleObserverWrapper2. Codes matching no case here are passed to the superclass dispatchEntry,
 * so this class's case is tried first.
 */
package app.ui;

public final class SubscribeOperator<T> extends SourceHolder<T, T> {

    public SubscribeOperator(ReactiveSource<T> source) {
        super(source);
    }

    private Object dispatch(int code, Object... obj) {

        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (reduced) {

            case 57:
                ResultObserver10<? super T> p1 = (ResultObserver10<? super T>) obj[0];
                source.subscribe(new SingleObserverWrapper2<>(p1));
                return null;

        }


        // The remainder is forwarded instead of the original code, so the parent switches on the
        // already reduced value.
        return super.dispatchEntry(reduced, obj);
    }

    @Override
    public Object dispatchEntry(int code, Object... obj) {
        return dispatch(code, obj);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        dispatch(318453, observer);
    }
}
