/*
 * Reactive operator that pairs the main source with a second source. Each subscription builds one
 * AtomicDisposableObserver2, which serves downstream as its handle, observes the main source and
 * exposes otherObserver for the second source. The subscription order in route is fixed.
 */
package app.ui;

public final class ObservableOtherSource<T, U> extends  SourceHolder<T, T> {
    public final Source3<U> other;

    public ObservableOtherSource(ReactiveSource<T> source, Source3<U> other) {
        super(source);
        this.other = other;
    }

    private Object route(int switchKey, Object... args) {
        int op = switchKey % (0xbe4e639f ^ KeyRandom.nextInt());
        switch (op) {
            case 57: {
                ResultObserver10<? super T> downstream = (ResultObserver10<? super T>) args[0];
                AtomicDisposableObserver2<T, U> parent = new AtomicDisposableObserver2<>(downstream);
                // onSubscribe runs first, so downstream holds the handle and can dispose it before
                // either source emits.
                downstream.onSubscribe(parent);
                // The other source is subscribed before the main one, so its observer is already
                // wired when main items start arriving.
                other.subscribe(parent.otherObserver);
                source.subscribe(parent);
                return null;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        // With the divisor of 12,246, 1065459 leaves 57.
        route(1065459, observer);
    }
}
