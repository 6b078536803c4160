/*
 * An observable operator that, on each subscription, subscribes its upstream source with a new
 * FlatMapSubscriber2 built from the downstream observer, the mapper and the delayErrors flag.
 * subscribeActual goes through dispatch. Selectors this class does not handle pass to
 * DelegatingWrapper.dispatch.
 */
package app.ui;

public final class FlatMapObservable6<T, R> extends DelegatingWrapper<T, R> {

    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;

    public final boolean delayErrors;

    public FlatMapObservable6(SubscribableSource<T> source,
                              Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper,
                              boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    public Object dispatch(int Int, Object... other) {
        int selector = Int % (0xbe4e639f ^ DispatchSeed.get());
        switch (selector) {

            case 202:
                // other[0] must be the downstream observer; a different type throws
                // ClassCastException.
                ReactiveObserver<? super R> o = (ReactiveObserver<? super R>) other[0];

                source.subscribe(new FlatMapSubscriber2<T, R>(o, mapper, delayErrors));
                return null;
        }

        // Hands on the already reduced selector, not the raw constant.
        return super.dispatch(selector, other);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> o) {
        this.dispatch(1041112, o);
    }
}
