/*
 * Adapts a source of T plus a predicate into a Boolean single-value result. Subscribing wraps the
 * observer in a FilterSingleObserver2 that carries the predicate, and subscribes that to source.
 * toObservable builds a FilterSubscriber3 over the same source and predicate and passes it through
 * ComposeScreenHost.applyDefaultOverride. Each public method passes a fixed code to handle, which
 * selects a case. Codes it does not recognise go to SingleBase's dispatch.
 */
package app.ui;

public final class AnyMatchSingle<T> extends SingleBase<Boolean> implements ObservableConvertible<Boolean> {

    public final ObservableSource6<T> source;
    public final ItemPredicate<? super T> predicate;

    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;
        // The divisor XORs a constant with RandomSource.nextInt3(), so which case a code reaches
        // depends on that value as well as on msgType.
        int caseId = msgType % (0xBE4E639F^RandomSource.nextInt3());

        switch (caseId) {
            // toObservable
            case 11836:
                return ComposeScreenHost.applyDefaultOverride(new FilterSubscriber3<T>(source, predicate));
            // subscribeActual
            case 54:
                {
                    SingleCallback<? super Boolean> observer = (SingleCallback<? super Boolean>) msgParams[0];
                    source.subscribe(new FilterSingleObserver2<T>(observer, predicate));
                }
                break;
            default:
                // The fallback passes the reduced caseId, not the original msgType, to the
                // superclass.
                return super.dispatch(caseId, msgParams);
        }

        // The subscribe case reaches here and returns null, because its work is the side effect of
        // subscribing.
        return defaultReturnValue;
    }

    public AnyMatchSingle(ObservableSource6<T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleCallback<? super Boolean> observer) {
        handle(85776, observer);
    }

    @Override
    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }

    @Override
    public ObservableSource6<Boolean> toObservable() {
        return (ObservableSource6<Boolean>) handle(979270);
    }
}
