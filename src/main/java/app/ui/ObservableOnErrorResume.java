/*
 * Reactive operator that, on each subscription, wraps the downstream observer in an
 * ErrorResumeObserver carrying the error predicate and subscribes that wrapper to the upstream
 * source. subscribeActual reaches case 57 of route, and unknown keys go to SourceHolder's
 * dispatch.
 */
package app.ui;

public final class ObservableOnErrorResume<T> extends  SourceHolder<T, T> {
    public final ItemPredicate<? super Throwable> predicate;

    public ObservableOnErrorResume(ReactiveSource<T> source, ItemPredicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    private Object route(int switchKey, Object... args) {
        int op = switchKey % (0xbe4e639f ^ KeyRandom.nextInt());
        switch (op) {
            case 57: {
                ResultObserver10<? super T> observer = (ResultObserver10<? super T>) args[0];
                // Nothing is subscribed until subscribeActual runs; each call creates a new
                // wrapper around the same predicate instance.
                source.subscribe(new ErrorResumeObserver<>(observer, predicate));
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
        // With the divisor of 12,246, 453159 leaves 57.
        route(453159, observer);
    }
}
