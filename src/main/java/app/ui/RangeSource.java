/*
 * Operator over an upstream ObservableSource6 that, on subscription, wraps the observer in one of
 * three subscriber types, chosen by comparing end with start. subscribeActual reaches this through
 * dispatchSubscribe with a fixed selector; unmatched selectors go to AbstractOperator2.
 */
package app.ui;

public final class RangeSource<T> extends AbstractOperator2<T, ObservableSource6<T>> {
    public final int batchSize;
    public final long end;
    public final long start;

    private Object dispatchSubscribe(int i, Object... objArr) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 221:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                // Equal bounds, such as start 5 and end 5, use SizedWindowSubscriber, which gets
                // only start and batchSize.
                if (this.end == this.start) {
                    this.source.subscribe(new SizedWindowSubscriber(valueObserver, this.start, this.batchSize));
                    return null;
                }
                long j = this.end;
                // When end is above start, such as start 3 and end 5, WindowSubscriber2 is used;
                // when end is below start, such as start 5 and end 3, the call falls through to
                // WindowSubscriber3.
                if (j > this.start) {
                    this.source.subscribe(new WindowSubscriber2(valueObserver, this.start, this.end, this.batchSize));
                    return null;
                }
                this.source.subscribe(new WindowSubscriber3(valueObserver, this.start, this.end, this.batchSize));
                return null;
            default:
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    public RangeSource(ObservableSource6<T> observableSource6, long j, long j2, int i) {
        super(observableSource6);
        this.start = j;
        this.end = j2;
        this.batchSize = i;
    }

    @Override
    public void subscribeActual(ValueObserver<? super ObservableSource6<T>> valueObserver) {
        dispatchSubscribe(894179, valueObserver);
    }
}
