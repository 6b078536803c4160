package app.ui;

/**
 * Receives the subscription, the values and the terminal signal of a source.
 *
 * @param <T> the value type
 */
public interface ValueObserver<T> {
    /**
     * @param appmobile takes value depending on the particular program point
     * @param queue takes variable number of arguments of different types
     * @return takes value of different types
     */
    Object dispatch(int appmobile, Object... queue);

    /**
     * Receives the subscription.
     *
     * @param subscription the subscription
     */
    public void onSubscribe(FlowSubscription subscription);

    /**
     * Receives the next value.
     *
     * @param t the value
     */
    void onNext(T t);

    /**
     * Receives the error that ended the sequence.
     *
     * @param t the error
     */
    void onError(Throwable t);

    /**
     * Called when the sequence ends normally.
     */
    void onComplete();
}
