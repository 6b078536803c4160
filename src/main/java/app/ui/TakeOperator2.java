package app.ui;

/**
 * Exception for an operator that is not positive definite.
 */
public class TakeOperator2 extends WrappedArgumentException {
    public static final long VERSION_ID = 917034489420549847L;

    public TakeOperator2() {
        super(ErrorCode2.NON_POSITIVE_DEFINITE_OPERATOR);

    }
}
