package app.ui;

/**
 * Reports a number below min, and inclusive records whether min itself was allowed.
 */
public class NumberIsTooSmallException extends AbstractNumberException {
    public final boolean inclusive;
    public final Number min;

    public NumberIsTooSmallException(LocalizedText pattern, Number wrong, Number min, boolean boundIsAllowed) {
        super(pattern, wrong, min);
        this.min = min;
        this.inclusive = boundIsAllowed;
    }

    public NumberIsTooSmallException(Number wrong, Number min, boolean boundIsAllowed) {
        this(boundIsAllowed ? ErrorCode2.NUMBER_TOO_SMALL : ErrorCode2.NUMBER_TOO_SMALL_BOUND_EXCLUDED, wrong, min, boundIsAllowed);
    }
}
