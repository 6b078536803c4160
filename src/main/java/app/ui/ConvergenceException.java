package app.ui;

/**
 * Exception used to indicate that a computation failed to converge.
 */
public class ConvergenceException extends AppIllegalStateException {
    public static final long SERIAL_VERSION_ID = 4330003017885151975L;

    /**
     * Create an exception with a basic message and no added details.
     */
    public ConvergenceException() {
        // Uses the generic convergence-failure code with no context values.
        this(ErrorCode2.CONVERGENCE_FAILED);
    }

    /**
     * Construct an exception from a detailed message.
     * @param message Message pattern.
     * @param context Values corresponding to the pattern
     * elements.
     */
    public ConvergenceException(LocalizedText message,
                                Object ... context) {
        // Details are filled after the superclass no-arg constructor. Context values fill the
        // pattern's elements.
        getDetails().init(message, context);
    }
}
