/*
 * Builds a scan-style observable. Each subscription wraps the observer in a ScanSubscriber seeded
 * with the source's initial state and the combiner, then subscribes that subscriber's inner
 * subscriber to the source.
 */
package app.ui;

public final class ScanObservable2<T> extends ObservableSource6<T> {
    public final BaseOperator<? extends T> source;
    public final ValueCombiner2<T, T, T> combiner;

    public ScanObservable2(BaseOperator<? extends T> baseOperator, ValueCombiner2<T, T, T> valueCombiner2) {
        this.source = baseOperator;
        this.combiner = valueCombiner2;
    }

    private Object route(int opcode, Object... args) {
        int caseKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 221:
                ValueObserver observer = (ValueObserver) args[0];
                BaseOperator<? extends T> baseOperator = this.source;
                ScanSubscriber scanSubscriber = new ScanSubscriber(observer, baseOperator.initialState(), this.combiner);
                // The observer receives its subscription handle before the source is subscribed,
                // so the handle exists before the source can emit anything.
                observer.onSubscribe(scanSubscriber);
                baseOperator.subscribe(scanSubscriber.subscriber);
                return null;
            default:
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        route(269633, observer);
    }
}
