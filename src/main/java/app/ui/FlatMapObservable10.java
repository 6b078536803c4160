/*
 * An observable stage that maps each upstream item to an Iterable and emits that Iterable's
 * elements downstream. Subscribing wraps the downstream observer in a FlatMapObserver that holds
 * the mapper, then subscribes that wrapper to the source. Codes not handled here go to the
 * superclass dispatch.
 */
package app.ui;

public final class FlatMapObservable10<T, R> extends ObservableSource6<R> {

    public final ReactiveSource<T> source;

    public final Mapper2<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapObservable10(ReactiveSource<T> source,
                               Mapper2<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        dispatch(918671,
                observer);
    }

    @Override
    public Object dispatch(int n, Object... p) {
        int m = n % (0xbe4e639f ^ DispatchKey.value());
        switch (m) {
            case 221:
                ValueObserver<? super R> a0 = (ValueObserver<? super R>) p[0];
                // A new FlatMapObserver is built for each subscription, so subscribers share no
                // per-subscription state, and the source is subscribed only when a downstream
                // subscribes.
                source.subscribe(new FlatMapObserver<T, R>(a0, mapper));
                break;
            default:
                // The already reduced code m is passed on, not the original n.
                return super.dispatch(m, p);
        }
        return null;
    }
}
