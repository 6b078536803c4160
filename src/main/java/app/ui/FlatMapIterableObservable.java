/*
 * Subscribes downstream observers to the source through a FlatMapIterableObserver that carries the
 * mapper from the constructor. subscribeActual hands the downstream observer to dispatch, and the
 * matching case builds the wrapper and subscribes it to source; nothing touches source before a
 * subscription arrives.
 */
package app.ui;

public final class FlatMapIterableObservable<T, R> extends Observable4<R> {

    public final ReactiveSource<T> source;
    public final Mapper2<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapIterableObservable(
            ReactiveSource<T> source,
            Mapper2<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    // Calls are routed by key; keys not handled here go to the superclass.
    public Object dispatch(int method, Object... args) {
        // The key is reduced modulo a divisor built from RandomSource.nextInt3(), and the
        // remainder selects the case. Unmatched keys go up with the reduced value, not the
        // original key.
        int dislocate = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (dislocate) {
            case 202: {
                ReactiveObserver downstream = (ReactiveObserver) args[0];
                source.subscribe(new FlatMapIterableObserver<>(downstream, mapper));
                return null;
            }
            default:
                return super.dispatch(dislocate, args);
        }
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> downstream) {
        dispatch(1114588, downstream);
    }
}
