/*
 * Operator over a source BaseOperator that wraps each incoming observer with the predicate and
 * error handler, then subscribes the wrapped array to the source in one call. Observers that are
 * ValueFilter instances get a RetryPredicateSubscriber and the rest get a PredicateSubscriber, so
 * the array keeps its length and order. Its count is read straight from the source, and keys not
 * handled here fall through to BaseOperator's dispatch.
 */
package app.ui;

public final class RetrySubscriber2<T> extends BaseOperator<T> {
    public final BaseOperator<T> source;
    /**
     * Takes a Long and a Throwable and yields a RetryAction; it is passed unchanged to each
     * wrapper.
     */
    public final ValueCombiner2<? super Long, ? super Throwable, RetryAction> errorHandler;
    public final ItemPredicate<? super T> predicate;

    public RetrySubscriber2(BaseOperator<T> baseOperator, ItemPredicate<? super T> itemPredicate, ValueCombiner2<? super Long, ? super Throwable, RetryAction> valueCombiner2) {
        this.source = baseOperator;
        this.predicate = itemPredicate;
        this.errorHandler = valueCombiner2;
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        Object obj = null;
        ValueObserver[] valueObserverArr;
        int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 26:
                obj = Integer.valueOf(this.source.count());
                break;
            case 32:
                valueObserverArr = (ValueObserver[]) objArr[0];
                // An array that fails isNonEmpty is dropped, and nothing is subscribed to the
                // source.
                if (!isNonEmpty(valueObserverArr)) {
                    break;
                }
                int length = valueObserverArr.length;
                ValueObserver[] valueObserverArr2 = new ValueObserver[length];
                int index = 0;
                while (index < length) {
                    ValueObserver valueObserver = valueObserverArr[index];
                    if (valueObserver instanceof ValueFilter) {
                        valueObserverArr2[index] = new RetryPredicateSubscriber((ValueFilter) valueObserver, this.predicate, this.errorHandler);
                    } else {
                        valueObserverArr2[index] = new PredicateSubscriber(valueObserver, this.predicate, this.errorHandler);
                    }
                    // Adds one to index: 4 gives 0 + 5 and 5 gives 1 + 5, both equal to index + 1.
                    index = (index & 1) + (index | 1);
                }
                // The source receives one array the same length as the input, in which element i
                // wraps observer i.
                this.source.subscribeAll(valueObserverArr2);
                break;
            default:
                // Passes the already reduced caseKey rather than i, so the parent's switch sees
                // the remainder.
                return super.dispatch(caseKey, objArr);
        }
        return obj;
    }

    @Override
    public void subscribeAll(ValueObserver<? super T>[] valueObserverArr) {
        route(293936, new Object[]{valueObserverArr});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public int count() {
        return ((Integer) route(832754, new Object[0])).intValue();
    }
}
