/*
 * Subscribes an observer to the wrapped source through a SubscriberWrapper. subscribeActual routes
 * through handleEvent, and a reduced code without its own case goes to the superclass dispatch.
 */
package app.ui;

public final class ForwardingSingle<T> extends AbstractOperator2<T, T> {

    public ForwardingSingle(ObservableSource6<T> source) {
        super(source);
    }

    private Object handleEvent(int i, Object... params){
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 221: {
                ValueObserver<? super T> observer = (ValueObserver<? super T>) params[0];
                source.subscribe(new SubscriberWrapper<>(observer));
                return null;
            }
            default:
                // The superclass receives the already reduced code, not the original argument.
                return super.dispatch(code, params);
        }
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return handleEvent(i, params);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handleEvent(134927, observer);
    }
}
