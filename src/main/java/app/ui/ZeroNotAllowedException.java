/*
 * Number exception for a value that may not be zero; both constructors pass NO_CONTEXT to the base
 * class.
 */
package app.ui;

public class ZeroNotAllowedException
        extends AbstractNumberException {
    public static final long serialVersionUID = -1960874856936000015L;

    public ZeroNotAllowedException() {
        // Uses the ZERO_NOT_ALLOWED code with no message arguments.
        this(ErrorCode2.ZERO_NOT_ALLOWED);
    }

    public ZeroNotAllowedException(
            LocalizedText myQuery,
            Object... args
    ) {
        super(myQuery, NO_CONTEXT, args);
    }

}
