package app.ui;

/**
 * Illegal-argument error about one number: the offending value leads the message arguments.
 */
public class AbstractNumberException extends WrappedArgumentException {
    /** The value zero, for errors whose offending number is zero. */
    public static final Integer NO_CONTEXT = 0;
    /** The value zero, for errors whose bound is zero. */
    public static final Integer DEFAULT_PATTERN = 0;

    public AbstractNumberException(LocalizedText pattern, Number wrong, Object... arguments) {
        super(pattern, wrong, arguments);
    }
}
