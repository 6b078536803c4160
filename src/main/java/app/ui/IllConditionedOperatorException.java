/*
 * Exception that passes a double value and the ill-conditioned operator error code to its parent.
 */
package app.ui;

public class IllConditionedOperatorException extends WrappedArgumentException {
    public static final long serialVersionUID = -7883263944530490135L;

    public IllConditionedOperatorException(double d) {
        super(ErrorCode2.ILL_CONDITIONED_OPERATOR, d);
    }
}
