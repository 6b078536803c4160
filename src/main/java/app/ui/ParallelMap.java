/*
 * A parallel operator that applies a mapper to every rail of a source. parallelism is taken
 * directly from the source. Subscribing wraps each downstream observer in a mapping subscriber,
 * then subscribes the wrapped array to the source, so the number of rails does not change. Each
 * public method calls route, which picks a branch by the remainder, and unmatched codes go to the
 * superclass dispatch.
 */
package app.ui;

public final class ParallelMap<T, R> extends BaseOperator<R> {
    public final BaseOperator<T> source;
    public final Mapper2<? super T, ? extends R> mapper;
    public ParallelMap(BaseOperator<T> baselineSpec, Mapper2<? super T, ? extends R> baseDimensions) {
        this.source = baselineSpec;
        this.mapper = baseDimensions;
    }

    @Override
    public int parallelism() {
        Object INSTANCE = route(893984);
        return (int) INSTANCE;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R>[] subscribers) {
        route(428642, new Object[]{subscribers});
    }

    private Object route(int a, Object... b) {
        Object INSTANCE;
        int code = a % (0xBE4E639F ^ ImplicitRandom.key());
        switch (code) {
            case 26:
                INSTANCE = source.parallelism();
                return (int) INSTANCE;
            case 32:
                ValueObserver<? super R>[] subscribers = (ValueObserver<? super R>[]) b[0];
                // When isValid rejects the array, nothing is subscribed to the source.
                if (!isValid(subscribers)) {
                    return null;
                } else {
                    int length = subscribers.length;
                    // Has the same length as subscribers, so source rail i feeds wrapped observer
                    // i and then downstream observer i.
                    ValueObserver<? super T>[] subscribers2 = new ValueObserver[length];
                    for (int i = 0; i < length; ++i) {
                        ValueObserver<? super R> actual = subscribers[i];
                        // Observers that are ValueFilter get the filter-aware wrapper, which keeps
                        // their conditional path; all others get a plain map wrapper.
                        if (actual instanceof ValueFilter) {
                            subscribers2[i] = new FilterParallelSubscriber<T, R>((ValueFilter<? super R>)actual, this.mapper);
                        } else {
                            subscribers2[i] = new MapSubscriber5<T, R>(actual, this.mapper);
                        }
                    }
                    this.source.subscribeActual((ValueObserver<? super T>[]) subscribers2);
                    return null;
                }
            default:
                return super.dispatch(code, b);
        }
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
