/*
 * Holds a publisher, a delay and a value, and sends both of its operations through one
 * opcode-routed dispatch. Subscribing hands the publisher a DeferredValueObserver that carries all
 * three. The single form builds a TimedValueObservable from the same three and passes it through
 * DateFormatter.wrap. Opcodes with no case here go on to the superclass's invokeDispatch.
 */
package app.ui;

public final class DeferredValue<T> extends SingleBase<T> implements ValueSource<T> {

    public final long delay;
    public final T value;
    public final Publisher<T> publisher;

    public DeferredValue(Publisher<T> Publisher, long delay, T value) {
        this.publisher = Publisher;
        this.delay = delay;
        this.value = value;
    }

    @Override
    public void subscribe(SingleCallback<? super T> SingleCallback) {
        dispatch(514386, SingleCallback);
    }

    @Override
    public ObservableBase<T> toSingle() {
        return (ObservableBase<T>) dispatch(72104);
    }

    // Routes each call by its opcode; unknown opcodes go to the superclass.
    private Object dispatch(int sc, Object ...args) {
        ObservableBase result = null;
        final int opcode = sc % (0xbe4e639f ^ RandomSource.nextKey());
        switch (opcode) {
            case 54: {
                final SingleCallback<T> SingleCallback = (SingleCallback<T>)args[0];
                // Each subscribe wraps the callback in its own new observer, carrying this
                // instance's delay and value.
                publisher.subscribeTo(new DeferredValueObserver<>(SingleCallback, delay, value));
                break;
            }
            case 10874: {
                result = DateFormatter.wrap(new TimedValueObservable<>(publisher, delay, value, true));
                break;
            }
            default: {
                // The reduced opcode is passed on, not the raw one, so the superclass receives the
                // remainder.
                return super.invokeDispatch(opcode, args);
            }
        }
        return result;
    }

    @Override
    public Object invokeDispatch(int sc, Object... args) {
        return dispatch(sc, args);
    }
}
