package app.ui;

import java.util.ArrayDeque;

/**
 * The unbounded single-producer single-consumer queue of the bundled reactive copy's operators. The
 * capacity hint sizes the first block; the queue grows as needed. The calls are synchronized, so a pair
 * offered with {@link #offer(Object, Object)} becomes visible to the consumer at once.
 *
 * @param <T> the type of the values
 */
public final class SpscQueue2<T> implements PollSource<T> {
    private final ArrayDeque<T> values;

    public SpscQueue2(int capacityHint) {
        values = new ArrayDeque<>(Math.max(8, capacityHint));
    }

    @Override
    public synchronized boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        values.addLast(value);
        return true;
    }

    @Override
    public synchronized boolean offer(T first, T second) {
        if (first == null || second == null) {
            throw new NullPointerException();
        }
        values.addLast(first);
        values.addLast(second);
        return true;
    }

    @Override
    public synchronized T poll() {
        return values.pollFirst();
    }

    public synchronized T peek() {
        return values.peekFirst();
    }

    @Override
    public synchronized boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public synchronized void clear() {
        values.clear();
    }

    public synchronized int size() {
        return values.size();
    }
}
