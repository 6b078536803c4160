package app.ui;

import io.reactivex.annotations.Nullable;

/**
 * A buffer of values that can be added to, replayed to a ReplayDrain, read, sized, copied into an
 * array and trimmed at its head.
 */
public interface ValueList<T> {
    void add(T value);

    void replayTo(ReplayDrain<T> observer);

    @Nullable
    T getValue();

    int size();

    T[] toArray(T[] array);

    void trimHead();

    Object dispatch(int opcode, Object... args);
}
