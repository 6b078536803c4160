/*
 * Wraps an upstream source and, on each subscription, subscribes a MapObserver to that source,
 * carrying the downstream observer and the three-way combiner.
 */
package app.ui;

public final class MapObservable2<T> extends DelegatingWrapper<T, T> {

    public final ValueCombiner2<T, T, T> combiner;

    public MapObservable2(UpstreamSource<T> source, ValueCombiner2<T, T, T> combiner) {
        super(source);
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> t) {
        // Each subscriber gets its own MapObserver, so no per-subscription state is shared.
        source.subscribe(new MapObserver<T>(t, combiner));
    }

    // Routes an operation code to the matching member; unknown codes go to the base class.
    @Override
    public Object dispatch(int code, Object... params) {
        // Code 202 reaches subscribeActual; other reduced keys pass to the superclass.
        int key = code % (0xbe4e639f ^ DispatchKey.value());
        switch (key) {
            case 202:
                subscribeActual((ReactiveObserver<? super T>) params[0]);
                return null;
            default:
                return super.dispatch(key, params);
        }
    }
}
