/*
 * Wraps an ObservableSource6 and a long delay as an OptionalValue. Subscribing attaches to the
 * source an ElementAtSubscriber2 built from the observer and the delay. getSource casts the result
 * of its dispatch call. Another case builds a DelayedEmission over the same source and delay and
 * passes it through GlucoseComposables2.applyDefaultOverride.
 */
package app.ui;

public final class TimedPublisher<T> extends OptionalValue<T> implements ComposeDispatchable<T> {
    /**
     * Passed unchanged both to ElementAtSubscriber2 and to DelayedEmission.
     */
    public final long delay;
    public final ObservableSource6<T> source;

    public TimedPublisher(ObservableSource6<T> source, long delay) {
        this.source = source;
        this.delay = delay;
    }

    @Override
    public void subscribe(ResultObserver10<? super T> resultObserver10) {
        dispatchSource(796047, resultObserver10);
    }

    // Runs the operation selected by the code; unknown codes go to the superclass.
    private Object dispatchSource(final int flags, Object... args) {
        int code = flags % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 57:
                ResultObserver10<? super T> resultObserver10 = (ResultObserver10) args[0];
                // A new ElementAtSubscriber2 is created for each subscribe call.
                this.source.subscribeWith(new ElementAtSubscriber2<>(resultObserver10, this.delay));
                return null;
            case 11836:
                // The DelayedEmission is given null and false as its last two arguments.
                return GlucoseComposables2.applyDefaultOverride(new DelayedEmission<>(this.source, this.delay, null, false));
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchSource(_methodId, args);
    }

    @Override
    public ObservableSource6<T> getSource() {
        return (ObservableSource6) dispatchSource(636382);
    }
}
