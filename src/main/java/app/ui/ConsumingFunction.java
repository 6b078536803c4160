/*
 * Adapts a consumer of DataObserver into a two-argument ValueCombiner2. apply sends both arguments
 * to dispatch, whose combining case hands the second argument to the consumer and returns the
 * first unchanged.
 */
package app.ui;

public final class ConsumingFunction<T, S> implements ValueCombiner2 {

    public final Consumer2<DataObserver<T>> consumer;

    public ConsumingFunction(Consumer2<DataObserver<T>> consumer) {
        this.consumer = consumer;
    }

    // Routes an encoded call key to its implementation.
    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 709:
                // The first argument passes through untouched, and the consumer runs only for its
                // effect on the observer.
                Object obj = (Object) args[0];
                DataObserver observer = (DataObserver) (Object) args[1];
                this.consumer.accept(observer);
                return obj;
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        return (Object) dispatch(906913, first, second);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
