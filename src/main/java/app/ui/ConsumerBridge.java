package app.ui;

/**
 * A consumer of one value whose implementations route their work through an indexed dispatch
 * member, like the other stages of this package ({@link FlowStage}, {@link Dispatchable11}).
 * @param <T> the type of the consumed value
 */
public interface ConsumerBridge<T> {
    /** The shared consumer that ignores its input. */
    ConsumerBridge<Object> NOOP = new NoOpConsumer();

    /**
     * Consumes the given value.
     * @param t the value
     */
    void accept(T t);

    /**
     * Runs the member selected by {@code code} with the given arguments. A consumer's only member
     * is {@link #accept}, which is what this runs unless an implementation routes otherwise.
     * @param code selects the member to run
     * @param args the arguments of that member
     * @return the member's result, or null if it has none
     */
    @SuppressWarnings("unchecked")
    default Object dispatch(int code, Object... args) {
        accept((T) args[0]);
        return null;
    }

    /**
     * Returns the consumer that ignores its input.
     * @param <T> the type of the consumed value
     * @return the no-op consumer
     */
    @SuppressWarnings("unchecked")
    static <T> ConsumerBridge<T> noop() {
        return (ConsumerBridge<T>) NOOP;
    }

    /**
     * Same as {@link #noop()}.
     * @param <T> the type of the consumed value
     * @return the no-op consumer
     */
    static <T> ConsumerBridge<T> noOp() {
        return noop();
    }
}
