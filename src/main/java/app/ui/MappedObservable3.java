/*
 * An operator that, on subscription, wraps the downstream observer together with the other
 * CompletableSource in a MappedSubscriber and subscribes that wrapper to the upstream source. Its
 * output type is the same as its input type.
 */
package app.ui;

public final class MappedObservable3<T> extends AbstractOperator2<T, T> {
    public final CompletableSource other;

    public MappedObservable3(ObservableSource6<T> source, CompletableSource other) {
        super(source);
        this.other = other;
    }

    private Object dispatchSubscribe(int code, Object... args) {
        int codeValue = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (codeValue) {
            case 221: {
                ValueObserver observer = (ValueObserver) args[0];
                source.subscribe(new MappedSubscriber<>(observer, other));
                return null;
            }
            default:
                // Unrecognised codes go to the superclass dispatch with the already reduced value,
                // not the original code.
                return super.dispatch(codeValue, args);
        }
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        dispatchSubscribe(98189, observer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSubscribe(code, args);
    }
}
