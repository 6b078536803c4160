package app.ui;

public final class ObservableWrap<T, U> extends SourceHolder<T, T> {

    /**
     * Subscribed on each handled subscription in place of the held source, which is only handed to
     * the wrapper.
     */
    public final Source3<U> upstream;

    public ObservableWrap(ReactiveSource<T> source, Source3<U> upstream) {
        super(source);
        this.upstream = upstream;
    }

    // Dispatches by switch id; ids not handled here go to the superclass.
    private Object handle(int switchId, Object... args) {
        // The step is the remainder of switchId divided by the XOR of RandomSource.nextInt3() with
        // a constant, so the branch taken depends on that call.
        int __step = switchId % (RandomSource.nextInt3() ^ 0xBE4E639F);
        switch (__step) {
            case 57 -> {
                ResultObserver10<? super T> observer = (ResultObserver10<? super T>) args[0];
                // Upstream events reach the observer through a wrapper that also holds the source.
                upstream.subscribe(new SubscriberWrapper3<>(observer, source));
                return null;
            }
            default -> {
                // The superclass receives the computed step, not the original id.
                return super.dispatch(__step, args);
            }
        }
    }

    @Override
    public Object dispatch(int switchId, Object... args) {
        return handle(switchId, args);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        handle(12303, observer);
    }
}
