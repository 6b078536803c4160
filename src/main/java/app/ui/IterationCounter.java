package app.ui;

/**
 * Exception thrown when some counted operation (like iterations) exceeded a pre-configured maximum
 * value.
 *
 */
public class IterationCounter extends CountLimitException {
    public static final long VERSION_ID = 20121211L;

    /**
     * Construct the exception.
     *
     * @param max Maximum.
     */
    public IterationCounter(Number max) {
        super(max);
        getDetails().setErrorCode(ErrorCode2.ITERATIONS);
    }
}
