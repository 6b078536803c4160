package app.ui;

/**
 * Supplies a value.
 *
 * @param <I> type of the supplied value.
 */
public interface ValueProvider12<I> {
    I get();

    Object dispatch(int i, Object... objArr);
}
