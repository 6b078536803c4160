/*
 * Applies mapper to each value of a parallel source on every rail and hands retryHandler, which
 * turns a Long and a Throwable into a RetryAction, to per-rail wrappers. subscribe wraps each
 * downstream subscriber and subscribes the wrapper array to source, so source rail i feeds
 * subscriber i. parallelism is taken from source unchanged.
 */
package app.ui;

public final class MapRetryFlowable<T, R> extends BaseOperator<R> {

    public final BaseOperator<T> source;

    public final Mapper2<? super T, ? extends R> mapper;

    public final ValueCombiner2<? super Long, ? super Throwable, RetryAction> retryHandler;

    public MapRetryFlowable(BaseOperator<T> source, Mapper2<? super T, ? extends R> mapper, ValueCombiner2<? super Long, ? super Throwable, RetryAction> retryHandler) {
        this.source = source;
        this.mapper = mapper;
        this.retryHandler = retryHandler;
    }

    @Override
    public void subscribe(ValueObserver<? super R>[] subscribers) {
        handle(171476,(Object) subscribers);
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return handle(arg0, args);
    }

    private Object handle(int key, Object... args) {
        // selects the member by key; unknown keys go to the superclass
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 32: { //with key as:171476
                ValueObserver<? super R>[] s = (ValueObserver<? super R>[])args[0];
                // validate decides whether the array is acceptable; if it is not, nothing is
                // subscribed upstream.
                if (!validate(s)) {
                    return null;
                }
                int n = s.length;
                // The wrapper array matches s in length and order.
                ValueObserver<? super T>[] parents = new ValueObserver[n];
                for (int i = 0; i < n; i++) {
                    ValueObserver<? super R> a = s[i];
                    // Subscribers that implement ValueFilter get RetryMapSubscriber and receive
                    // values typed as ValueFilter; all others get RetrySubscriber.
                    if (a instanceof ValueFilter) {
                        parents[i] = new RetryMapSubscriber<>((ValueFilter<? super R>)a, mapper, retryHandler);
                    }
                    else {
                        parents[i] = new RetrySubscriber<T, R>(a, mapper, retryHandler);
                    }
                }

                // Upstream is subscribed once, after every slot has been filled.
                source.subscribe(parents);
                return null;
            }
            case 26: { //with key as:710294
                return source.parallelism();
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public int parallelism() {
        return (int)handle(710294);
    }
}
