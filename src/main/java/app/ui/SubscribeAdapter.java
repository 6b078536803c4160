/*
 * Single source adapter that, on each subscription, wraps the downstream callback in an
 * ObserveOnSingleObserver2 bound to the scheduler and subscribes it to the wrapped source.
 */
package app.ui;

public final class SubscribeAdapter<T> extends Observable6<T> {

    public final SubscribableSource2<T> source;

    public final Scheduler2 scheduler;

    public SubscribeAdapter(SubscribableSource2<T> subscribableSource2, Scheduler2 scheduler2) {
        // Both fields are stored as given, with no null check here.
        this.source = subscribableSource2;
        this.scheduler = scheduler2;
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        int modulus = 0xbe4e639f ^ RandomSource.nextInt3();
        int caseKey = i % modulus;
        switch (caseKey) {
            case 54:
                SingleCallback singleCallback = (SingleCallback) objArr[0];
                this.source.subscribe(new ObserveOnSingleObserver2<>(singleCallback, this.scheduler));
                return null;
            default:
                // Keys that do not reduce to 54 go to the superclass dispatch.
                return super.dispatch(caseKey, objArr);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        dispatchSwitch(54, singleCallback);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSwitch(i, objArr);
    }
}
