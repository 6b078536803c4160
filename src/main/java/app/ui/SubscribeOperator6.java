/*
 * Operator that yields Long values by subscribing a CountingSubscriber2, which wraps the
 * downstream observer, to the source. Codes whose reduction does not match go to the parent's
 * dispatch as the reduced value.
 */
package app.ui;

public final class SubscribeOperator6<T> extends AbstractOperator2<T, Long> {
    public SubscribeOperator6(ObservableSource6<T> source) {
        super(source);
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 221) {
            return super.dispatch(selector, _args);
        }
        ValueObserver serializedObserver = (ValueObserver) _args[0];
        // A new CountingSubscriber2 is made for each subscription, so whatever it tracks is kept
        // separately for each observer.
        this.source.subscribe(new CountingSubscriber2(serializedObserver));
        return null;
    }

    @Override
    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super Long> observer) {
        this.dispatchInternal(367601, observer);
    }
}
