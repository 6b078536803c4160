/*
 * Factory that builds a new OperatorImpl with the configured capacity on each create call.
 */
package app.ui;

public final class OperatorFactory<T> implements Source2<T> {
    public final int capacity;
    public OperatorFactory(int capacity) {
        this.capacity = capacity;
    }
    private Object createOperator(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 10878: {
                // Each call returns a new instance, all built with the same capacity.
                return new OperatorImpl<>(capacity);
            }
            default:
                return null;
        }
    }

    @Override
    public ObserverSink<T> create() {
        return (ObserverSink<T>) createOperator(855852);
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return createOperator(_selector, args);
    }
}
