package app.ui;

/**
 * Reports a null argument where a value is needed.
 */
public class NullArgumentException extends WrappedArgumentException {
    public NullArgumentException() {
        this(ErrorCode2.NULL_NOT_ALLOWED);
    }

    public NullArgumentException(LocalizedText pattern, Object... arguments) {
        super(pattern, arguments);
    }
}
