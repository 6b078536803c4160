/*
 * Subscribes an observer to source while also listening to other, and hands fallback to a
 * SwitchUntilSubscriber. subscribeActual passes a fixed code to dispatch, whose single case builds
 * that subscriber and connects it. Other codes go, already reduced, to the superclass dispatch.
 */
package app.ui;

public final class SwitchUntilObservable<T,U> extends SourceHolder<T,T> {
    public final ObservableSource<U> other;
    public final ReactiveSource<? extends T> fallback;

    public SwitchUntilObservable(ReactiveSource<T> source,
                                 ObservableSource<U> other, ReactiveSource<? extends T> fallback) {
        super(source);
        this.other = other;
        this.fallback = fallback;
    }

    // Selects an operation by its code, reduced modulo a runtime key.
    public Object dispatch(int op, Object... args) {
        int key = op % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 57: {
                ResultObserver10 observer = (ResultObserver10) args[0];
                SwitchUntilSubscriber parent =
                        new SwitchUntilSubscriber<>(observer,fallback);
                // onSubscribe runs first so the observer holds parent before any signal arrives.
                // other is subscribed through parent.inner before source, so a signal from other
                // can come before source emits anything.
                observer.onSubscribe(parent);
                other.subscribe(parent.inner);
                source.subscribe(parent);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        dispatch(49041, observer);
    }
}
