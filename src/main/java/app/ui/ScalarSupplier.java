/*
 * Observable source holding one fixed value. call returns that value directly, and each subscriber
 * receives a new ScalarSubscription4 built from the observer and the value. Keys that dispatch
 * does not handle go up to ObservableSource6's dispatch.
 */
package app.ui;

public final class ScalarSupplier<T>
extends ObservableSource6<T>
implements TaskCallable<T> {
    public final T value;

    public ScalarSupplier(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        Object returnValue = dispatch(368350, new Object[]{});
        return (T)returnValue;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        dispatch(171665, new Object[]{observer});
    }

    public Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 970:
                returnValue = (Object) this.value;
                break;
            case 221:
                ValueObserver<? super T> observer = null;
                Object arg0Obs = args[0];
                observer = (ValueObserver) arg0Obs;
                // The value travels inside the subscription given to onSubscribe; no other
                // observer method is called here.
                observer.onSubscribe(new ScalarSubscription4<T>(observer, this.value));
                break;
            default:
                // Passes the already-reduced key to the parent, not the original opcode.
                return super.dispatch(legacySwitchKey, args);
        }
        return returnValue;
    }
    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
