package app.ui;

/**
 * Reports a number that is not above zero.
 */
public class NotStrictlyPositiveException extends NumberIsTooSmallException {
    public NotStrictlyPositiveException(Number value) {
        this(ErrorCode2.NOT_STRICTLY_POSITIVE, value);
    }

    public NotStrictlyPositiveException(LocalizedText pattern, Number value) {
        super(pattern, value, NO_CONTEXT, false);
    }
}
