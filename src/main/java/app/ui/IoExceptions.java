package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Objects;

/**
 * Provides utility methods to generate {@link UncheckedIOException} instances.
 */
public final class IoExceptions {

    /**
     * Wraps the given exception in an UncheckedIOException whose message is the string form of
     * {@code messageSupplier}.
     *
     * @param cause           the exception to wrap
     * @param messageSupplier the object whose string form becomes the message
     * @return the new UncheckedIOException
     * @see #create(Object)
     */
    public static UncheckedIOException wrap(IOException cause, Object messageSupplier) {
        return new UncheckedIOException(Objects.toString(messageSupplier), cause);
    }

    /**
     * Generates an UncheckedIOException whose message, and the message of its IOException cause,
     * is the string form of {@code messageSupplier}.
     *
     * @param messageSupplier the object whose string form becomes the message
     * @return the new UncheckedIOException
     */
    public static UncheckedIOException create(Object messageSupplier) {
        final String message1 = Objects.toString(messageSupplier);
        return new UncheckedIOException(message1, new IOException(message1));
    }
}
