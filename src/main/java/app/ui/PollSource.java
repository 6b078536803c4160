package app.ui;

/**
 * The queue of the bundled reactive copy's operators: values are offered by the producer and polled
 * (null when empty) by the consumer.
 *
 * @param <T> the type of the values
 */
public interface PollSource<T> {

    boolean offer(T value);

    boolean offer(T first, T second);

    T poll();

    boolean isEmpty();

    void clear();
}
