/*
 * Wraps an ObservableSource6 and an int count so that subscribing an observer subscribes the
 * source with a BufferingSubscriber built from both. Codes that the modulo switch in perform does
 * not map to 221 fall through to the dispatch of AbstractOperator2.
 */
package app.ui;

public final class TakeOperator<T> extends AbstractOperator2<T, T> {
    public final int count;

    private Object perform(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i2) {
            case 221:
                this.source.subscribe(new BufferingSubscriber((ValueObserver) objArr[0], this.count));
                return null;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    public TakeOperator(ObservableSource6<T> observableSource6, int i) {
        super(observableSource6);
        this.count = i;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        perform(551291, valueObserver);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
