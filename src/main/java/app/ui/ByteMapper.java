package app.ui;

/**
 * A function from one value to another that the stream operators and the BLE characteristic,
 * transmitter and pen mappers apply to each value they handle.
 */
public interface ByteMapper<T, R> {
    R apply(T t);

    /**
     * Keyed members of an implementation; one that declares none answers null, as the dispatch
     * methods' default branch does.
     */
    default Object dispatch(int key, Object... args) {
        return null;
    }
}
