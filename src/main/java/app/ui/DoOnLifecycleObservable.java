/*
 * Observable wrapper that subscribes its source once per downstream subscription. Each time, it
 * wraps the observer in a LambdaObserver carrying a shared on-subscribe consumer and a dispose
 * action. subscribeActual sends the observer through dispatchCase, and case ids that match nothing
 * here fall through to the DelegatingWrapper dispatch.
 */
package app.ui;

public final class DoOnLifecycleObservable<T> extends DelegatingWrapper<T, T> {

    /**
     * Given to every LambdaObserver this class creates, so all subscribers share the same callback
     * instance.
     */
    public final Consumer2<? super SubscriptionHandle> onSubscribeConsumer;
    public final Task2 onDisposeAction;

    public DoOnLifecycleObservable(Observable4<T> source,
                                          Consumer2<? super SubscriptionHandle> onSubscribeConsumer,
                                          Task2 onDisposeAction) {
            super(source);
            this.onSubscribeConsumer = onSubscribeConsumer;
            this.onDisposeAction = onDisposeAction;
        }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 202:
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
                // A fresh LambdaObserver per call keeps each subscriber's state apart while the
                // two callbacks are reused.
                this.source.subscribe(new LambdaObserver<T>(
                        observer,
                        this.onSubscribeConsumer,
                        this.onDisposeAction
                ));
                return null;
            default:
                // Unmatched remainders are resolved by the parent class.
                return super.dispatch(caseId, args);
        }
    }

@Override
        public void subscribeActual(ReactiveObserver<? super T> observer) {
            dispatchCase(73678, new Object[]{observer});
        }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
