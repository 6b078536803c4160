/*
 * For each subscriber, subscribeActual wraps the observer in a MapSingleObserver2 that carries the
 * mapper, then subscribes that wrapper to the source. Unmatched dispatch codes go to the
 * superclass.
 */
package app.ui;

public final class MapPublisher<T, R> extends Observable6<R> {
    public final Mapper2<? super T, ? extends R> mapper;
    public final SubscribableSource2<? extends T> source;

    public MapPublisher(SubscribableSource2<? extends T> input, Mapper2<? super T, ? extends R> mapper) {
        this.source = input;
        this.mapper = mapper;
    }

    private Object handle(int op, Object... args) {
        int code = op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 54:
                SingleCallback observer = (SingleCallback) args[0];
                // A new wrapper is created for each subscription, so subscribers share only the
                // mapper and the source.
                this.source.subscribe(new MapSingleObserver2<>(observer, this.mapper));
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super R> observer) {
        handle(453156, observer);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
