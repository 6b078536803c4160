package app.ui;

import org.apiguardian.api.API;

/**
 * Thrown when a processing error occurs.
 */
@API(since="1.5", status=API.Status.STABLE)
public class ProcessingException extends BaseProcessingException {

    public static final long serialVersionUID = 1L;

    /**
     * Constructs a processing exception with the specified message.
     *
     * @param message The detail message
     */
    public ProcessingException(final String message) {
        super(message);
    }

    /**
     * Constructs a new processing exception with the
     * specified detail message and cause.
     *
     * @param message the detail message.
     * @param cause   the cause.
     * @see BaseProcessingException#BaseProcessingException(String, Throwable)
     */
    public ProcessingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
