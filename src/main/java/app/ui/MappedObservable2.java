/*
 * Observable that, whenever it is subscribed, subscribes a MapSubscriber4 built from the
 * downstream observer and the mapper to the source. Unmatched dispatch keys go to the parent
 * class.
 */
package app.ui;

/**
 * @param <T> the source value type
 * @param <U> the result value type
 */
public final class MappedObservable2<T, U> extends ObservableSource6<U> {

    public final Source3<T> source;
    public final Mapper2<? super T, ? extends U> mapper;

    public MappedObservable2(Source3<T> source, Mapper2<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ValueObserver<? super U> downstream) {
        dispatch(221, downstream);
    }

    private Object subscribeMapped(Object obj){
        ValueObserver<? super Object> downstream = (ValueObserver<? super Object>) obj;
        // A new subscriber is created for every subscription, so concurrent subscriptions share
        // only the source and the mapper.
        this.source.subscribe(new MapSubscriber4<T, U>(downstream, this.mapper));
        return null;
    }

    private Object dispatchLocal(int eventCode, Object... args) {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());
        switch(key) {
            case 221:
                return subscribeMapped(args[0]);
        }

        // Unlike the sibling handlers, an unmatched key is handed to the superclass dispatch
        // instead of returning null.
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }
}
