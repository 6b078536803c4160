package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Turns an IOException into an {@link UncheckedIOException} that keeps it as the cause.
 */
public final class IOExceptionWrapper {

    private IOExceptionWrapper() {
    }

    /**
     * Wraps the exception; callers write {@code throw IOExceptionWrapper.wrap(e)}.
     * @param cause the IOException
     * @return the unchecked exception to throw
     */
    public static UncheckedIOException wrap(IOException cause) {
        return new UncheckedIOException(cause.getMessage(), cause);
    }
}
