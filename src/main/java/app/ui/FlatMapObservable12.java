/*
 * Operator whose subscribeActual wraps the incoming observer and the mapper in a
 * MappingSubscriber3 and subscribes that wrapper to the held downstream source. subscribeActual
 * and dispatch both go through route, which reduces the key by a runtime divisor and hands
 * unmatched keys to the superclass.
 */
package app.ui;

public final class FlatMapObservable12<T, R> extends AbstractOperator2<T, R> {
    public final Mapper2<? super T, ? extends Notification2<R>> mapper;

    // Dispatches on the key reduced by a divisor obtained at runtime; unknown keys go to the superclass.
    private Object route(int n, Object ... args) {
        // The superclass receives this reduced key, not the original n.
        int key = n % (0xbe4e639f ^ RandomSource.nextInt());
        switch (key) {
            case 221: {
                ValueObserver observer = (ValueObserver)args[0];
                this.downstream.subscribe(new MappingSubscriber3<T, R>(observer, this.mapper));
                return null;
            }
        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int iArg, Object... args) {
        return this.route(iArg, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> valueObserver) {
        this.route(1090115, valueObserver);
    }

    public FlatMapObservable12(ObservableSource6<T> source, Mapper2<? super T, ? extends Notification2<R>> mapper) {
        super(source);
        this.mapper = mapper;
    }
}
