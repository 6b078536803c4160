/*
 * Wraps a java.util.stream.Stream as a StreamHolder, and adapt turns null into
 * StreamHolder.empty(). Both wrap overloads return this when given the same stream object already
 * wrapped, and otherwise adapt the new one. Operations that hand back the same stream therefore
 * reuse the wrapper.
 */
package app.ui;

import java.util.stream.BaseStream;
import java.util.stream.Stream;

public final class StreamWrapper<T> extends BaseStreamWrapper<T, Stream<T>, StreamHolder<T>> implements StreamHolder<T> {
    public StreamWrapper(Stream<T> stream) {
        super(stream);
    }

    public static <T> StreamHolder<T> adapt(Stream<T> stream) {
        return stream != null ? new StreamWrapper<>(stream) : StreamHolder.empty();
    }

    @Override
    public StreamHolder<T> wrap(BaseStream stream) {
        Stream stream2 = (Stream) stream;
        // Compares identity, not equals. A stream returned by an intermediate operation is a
        // different object, so it gets a new wrapper.
        return unwrap() != stream2 ? adapt(stream2) : this;
    }

    public StreamHolder<T> wrap(Stream<T> stream) {
        return unwrap() != stream ? adapt(stream) : this;
    }

    // this class has no dispatch table of its own
    @Override
    public Object invoke$arity2(int i, Object... objArr) {
        throw new AbstractMethodError();
    }
}
