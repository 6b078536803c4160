/*
 * Builds a single-value observable from a main source and a second source. When subscribed, it
 * hands the downstream callback and the main source to a CancellableSubscriber6 and subscribes
 * that subscriber to the second source. The main source is not subscribed directly here.
 */
package app.ui;

public final class CombinedObservable2<T, U> extends Observable6<T> {
    public final SubscribableSource2<T> source;
    public final Source3<U> other;

    public CombinedObservable2(SubscribableSource2<T> subscribableSource2, Source3<U> source3) {
        this.source = subscribableSource2;
        this.other = source3;
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        // The remainder modulo the RandomSource-derived value picks the branch; the reduced value,
        // not the raw selector, is passed on to the superclass.
        int i1 = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (i1) {
            case 54:
                SingleCallback singleCallback = (SingleCallback) (Object) objArr[0];
                // The subscriber receives both the callback and the main source, so any later
                // subscription to source goes through it.
                this.other.subscribe(new CancellableSubscriber6<>(singleCallback, this.source));
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        dispatchSubscribe(1126686, singleCallback);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }
}
