/*
 * Builds a mapped stream over a source Publisher. Subscribing wraps the downstream observer in a
 * MapSubscriber6 holding mapper and subscribes that wrapper to the source.
 */
package app.ui;

public final class MapOperator<T, U> extends DelegatingWrapper<T, U> {
    public final Mapper2<? super T, ? extends U> mapper;

    public MapOperator(Publisher<T> source, Mapper2<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    private Object dispatchSubscribe(int i, Object... objects) {
        int discriminator = i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil());
        switch (discriminator) {
            case 202: {
                ReactiveObserver<? super U> observer = (ReactiveObserver<? super U>) objects[0];
                source.subscribe(new MapSubscriber6<>(observer, mapper));
                return null;
            }
            default:
                // Unhandled selectors go to DelegatingWrapper.dispatch already reduced, not in
                // their original form.
                return super.dispatch(discriminator, objects);
        }
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchSubscribe(i, objects);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> observer) {
        dispatchSubscribe(147154, observer);
    }
}
