/*
 * An operator that subscribes its upstream with each incoming ValueObserver wrapped in a
 * SubscriberAdapter2. Its own code is handled in dispatchSubscribe, and every other code is passed
 * to AbstractOperator2's dispatch.
 */
package app.ui;

public final class SubscribeOperator<T> extends AbstractOperator2<T, T> {
    // Call codes are reduced by a runtime key before they are matched.
    private Object dispatchSubscribe(int i, Object... objArr) {
        // The code is taken modulo a value mixed from DispatchSeed. Only a result of 221 performs
        // the subscription.
        int code = i % (0xbe4e639f ^ DispatchSeed.value());
        switch (code) {
            case 221:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                // A new adapter is made per subscriber, so upstream is subscribed once for each
                // observer.
                this.upstream.subscribe(new SubscriberAdapter2<>(valueObserver));
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatchSubscribe(318617, valueObserver);
    }

    public SubscribeOperator(ObservableSource6<T> observableSource6) {
        super(observableSource6);
    }
}
