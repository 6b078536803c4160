/*
 * Observable3 subclass that sends subscribe to the wrapped ObservableSource6 and onSubscribe to
 * the wrapped Observable3, both through an integer-keyed dispatch. Each public override passes a
 * fixed selector with its single argument. Keys matching neither case fall back to the superclass
 * dispatch.
 */
package app.ui;

public final class ForwardingObservable<T> extends Observable3<T> {

    public final ObservableSource6<T>    source;
    public final Observable3<T> delegate;

    public ForwardingObservable(Observable3<T> delegate, ObservableSource6<T> source) {
        this.delegate = delegate;
        this.source   = source;
    }

    private Object dispatchCase(int x, Object... args) {
        Object result = null;
        // The divisor XORs a constant with RandomSource.nextInt3(), so that value decides which
        // case a selector reaches.
        int key = x % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 221:
                ValueObserver<? super T> observer = (ValueObserver<? super T>) args[0];

                source.subscribe(observer);
                break;
            case 318:
                delegate.onSubscribe((Consumer2<? super SubscriptionHandle>) args[0]);
                break;
            default:
                // The key passed on is the reduced remainder, not the original selector.
                result = super.dispatch(key, args);
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int x, Object... args) {
        return dispatchCase(x, args);
    }

    @Override public void subscribe(ValueObserver<? super T> observer) {
        dispatchCase(367601, observer);
    }

    @Override public void onSubscribe(Consumer2<? super SubscriptionHandle> onSubscribe) {
        dispatchCase(269730, onSubscribe);
    }
}
