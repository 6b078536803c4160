package app.ui;

import java.io.IOException;
import java.util.function.BiFunction;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/** Helpers for adapting and enumerating streams. */
public final class ObservableUtils {

    public static final Object EMPTY_SENTINEL = new Object();

    /**
     * Adapts the given source and runs the given action for each item from it.
     *
     * @param source Source to adapt and enumerate.
     * @param callback Action to invoke for each element.
     * @param <T> Type of the source elements.
     */
    public static <T> void forAll(Stream<T> source, ConsumerBridge<T> callback) {
        forAll(source, callback, (e, ex) -> ex);
    }

    /**
     * Adapts the given source and runs the given action for each item from it.
     *
     * @param source       Source to adapt and enumerate.
     * @param callback     Action to invoke for each element.
     * @param errorAdapter Error adapter; not used.
     * @param <T>          Type of the source elements.
     */
    public static <T> void forAll(Stream<T> source, ConsumerBridge<T> callback, BiFunction<Integer, IOException, IOException> errorAdapter) {
        StreamHolder.adapt(source).forAll(callback, ErrorCodeException::new);
    }

    /**
     * Enumerates the stream, passing each element to the given adapter.
     *
     * @param source Source to enumerate; treated as empty if {@code null}.
     * @param adapter Adapter to invoke on elements; a no-op is used if {@code null}.
     * @param <T> Type of elements in the source.
     */
    public static <T> void forEach(Stream<T> source, ConsumerBridge<T> adapter) {
        ConsumerBridge<T> wrappedAdapter = wrapObserver(adapter);

        source = source == null ? Stream.empty() : source;
        source.forEach(a -> ComposeHelpers2.deliver(wrappedAdapter, a));
    }

    /**
     * Gets the given iterable as a {@link Stream}.
     *
     * @param iterable Iterable to convert.
     * @param <T> Type for the iterable.
     * @return The given iterable as a {@link Stream}, or an empty one if the given {@code iterable} is {@code null}.
     */
    public static <T> Stream<T> of(Iterable<T> iterable) {
        return iterable == null ? Stream.empty() : StreamSupport.stream(iterable.spliterator(), false);
    }

    public static <T> Stream<T> of(Stream<T> stream) {
        return stream == null ? Stream.empty() : stream;
    }

    @SafeVarargs
    public static <T> Stream<T> of(T... values) {
        return values == null ? Stream.empty() : Stream.of(values);
    }

    public static <T> ConsumerBridge<T> wrapObserver(ConsumerBridge<T> observer) {
        ConsumerBridge<T> result = observer;

        // Falls back to a no-op consumer when none is given.
        result = result != null ? result : ConsumerBridge.noOp();

        return result;
    }
}
