/*
 * Observable that passes a source's events on unchanged. subscribeActual wraps each downstream
 * observer in a WrappingObserver and subscribes that wrapper to the source inherited from
 * DelegatingWrapper. Codes the local switch does not handle go to the superclass with the reduced
 * index.
 */
package app.ui;

public final class PassThroughObservable<T> extends DelegatingWrapper<T, T> {
    public PassThroughObservable(EventSource<T> source) {
        super(source);
    }

    private Object dispatch(int _dispatch, Object... p) {
        int index = _dispatch % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (index) {
            case 202:
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) p[0];
                // Each subscription gets its own wrapper, so observers share no wrapper state
                // here.
                source.subscribe(new WrappingObserver<>(observer));
                return null;
            default:
                return super.dispatchCall(index, p);
        }
    }

    @Override
    public Object dispatchCall(int i, Object... p) {
        return dispatch(i, p);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        dispatch(783946, observer);
    }
}
