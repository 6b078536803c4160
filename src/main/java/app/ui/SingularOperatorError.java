/*
 * An exception whose only constructor hands ErrorCode2.SINGULAR_OPERATOR to its
 * WrappedArgumentException parent.
 */
package app.ui;

public class SingularOperatorError extends WrappedArgumentException {
    public static final long SERIAL_VERSION = -476049978595245033L;

    /** Simple constructor. */
    public SingularOperatorError()  {
        super(ErrorCode2.SINGULAR_OPERATOR);
    }
}
