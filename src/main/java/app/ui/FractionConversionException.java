package app.ui;

/**
 * Convergence error for fraction conversion: one constructor reports the value and the iteration
 * cap, the other the value with the p and q reached.
 */
public class FractionConversionException extends ConvergenceException {

    public static final long serialVersionUID = -4661812640132576263L;

    public FractionConversionException(double value, int maxIterations) {
        super(ErrorCode2.FAILED_FRACTION_CONVERSION, value, maxIterations);
    }

    public FractionConversionException(double value, long p, long q) {
        super(ErrorCode2.FRACTION_CONVERSION_OVERFLOW, value, p, q);
    }
}
