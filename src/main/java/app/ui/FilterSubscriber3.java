/*
 * Subscribes a FilterSubscriber8 to the upstream source, joining each downstream observer with the
 * stored predicate, and subscribeActual reaches that through dispatch.
 */
package app.ui;

public final class FilterSubscriber3<T> extends AbstractOperator2<T, Boolean> {
    public final ItemPredicate<? super T> predicate;

    public FilterSubscriber3(ObservableSource6<T> observableSource6, ItemPredicate<? super T> func) {
        super(observableSource6);
        this.predicate = func;
    }

    public Object dispatch(int i, Object... args) {
        int selector = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (selector) {
            case 221:
                this.source.subscribe(new FilterSubscriber8<>((ValueObserver) args[0], this.predicate));
                return null;
            default:
                // Selectors not handled here go to the superclass dispatch as the already reduced
                // value, not the original one.
                return super.dispatch(selector, args);
        }
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super Boolean> v) {
        dispatch(428831, new Object[]{v});
    }
}
