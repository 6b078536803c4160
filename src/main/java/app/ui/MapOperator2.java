/*
 * Wraps an ObservableSource6 so that subscribing an observer subscribes the source with a
 * FilterSubscriber4 built from that observer and the held ItemPredicate. subscribeActual and
 * dispatch pass codes through perform, which takes the code modulo a value mixed from
 * RandomSource.nextInt3(); remainders other than 221 fall through to the dispatch of
 * AbstractOperator2.
 */
package app.ui;

public final class MapOperator2<T> extends AbstractOperator2<T, T> {
    public final ItemPredicate<? super T> predicate;

    private Object perform(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i2) {
            case 221:
                ObservableSource6 observableSource6 = this.source;
                ItemPredicate itemPredicate = this.predicate;
                observableSource6.subscribe(new FilterSubscriber4((ValueObserver) objArr[0], itemPredicate));
                return null;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    public MapOperator2(ObservableSource6<T> observableSource6, ItemPredicate<? super T> itemPredicate) {
        super(observableSource6);
        this.predicate = itemPredicate;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        perform(967655, valueObserver);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
