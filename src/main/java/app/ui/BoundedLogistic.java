package app.ui;

import java.util.Arrays;

/**
 * Logistic function scaled to the range between a lower and an upper bound.
 */
public class BoundedLogistic implements DoubleOperator, Converter {
    /** The lower bound of this Logistic. */
    public final double lower;
    /** The upper bound of this Logistic. */
    public final double upper;

    /**
     * Default constructor. Creates an instance that is the standard logistic function with a range of 0 to 1.
     */
    public BoundedLogistic() {
        this(0, 1);
    }

    /**
     * Creates an instance with the specified upper and lower bounds.
     * @param lower the lower bound
     * @param upper the upper bound
     */
    public BoundedLogistic(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double value(double x) {
        return scaledLogistic(x, lower, upper);
    }

    public static double scaledLogistic(final double x, final double lowerAsymptote, final double upperAsymptote) {
        // Example: lower 0, upper 1 and x 0 give exp(0) = 1, so the result is 0 + 1 / (1 + 1) =
        // 0.5. Large x approach upper and very negative x approach lower.
        return lowerAsymptote + (upperAsymptote - lowerAsymptote) / (MathUtils3.exp(-x) + 1.0);
    }

    public static Object dispatchStatic(int key, Object... args) {
        // Only remainder 3 is handled. args must then hold three Double values in the order x,
        // lower, upper, or the casts fail.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return scaledLogistic((Double) args[0], (Double) args[1], (Double) args[2]);
            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}.
     * <p/>
     * With t = e^-x and f = 1 / (t + 1), the n-th derivative is
     * (upper - lower) * f<sup>n+1</sup> * P<sub>n</sub>(t), where the coefficients of the polynomial
     * P<sub>n</sub> are updated in place from those of P<sub>n-1</sub>.
     *
     * @param t the point for which we need the function value
     * @return the function value and its derivatives
     */
    @Override
    public DerivativeStructure differentiate(final DerivativeStructure t) {
        // One slot for the value plus one per derivative up to the requested order.
        final int length = t.shape.order + 1;
        final double[] f = new double[length];

        // compute function value
        final double ex = MathUtils3.exp(-t.data[0]);
        if (Double.isInfinite(ex)) {
            // exp(-x) overflows: the value is the lower bound and every derivative is zero
            f[0] = lower;
            Arrays.fill(f, 1, length, 0.0);
        } else {
            final double[] coeff = new double[length];
            final double lu = 1 / (1 + ex);
            double lui = upper - lower;
            for (int i = 0; i < length; ++i) {
                coeff[i] = 1;
                double sum = 0;
                // Each coeff[j - 1] is rewritten just before the next step reads it, so the Horner
                // sum in ex uses this order's coefficients. For order 1 the sum is ex, giving
                // (upper - lower) * ex / (1 + ex)^2.
                for (int j = i; j >= 0; j--) {
                    sum = sum * ex + coeff[j];
                    if (j > 1) {
                        coeff[j - 1] = (i - j + 2) * coeff[j - 2] - (j - 1) * coeff[j - 1];
                    } else {
                        coeff[0] = 0;
                    }
                }
                // lui holds (upper - lower) * lu^(i + 1), the f^(n+1) factor from the formula
                // above.
                lui = lui * lu;
                f[i] = sum * lui;
            }
            // Only the value is shifted by lower, because a constant offset adds nothing to any
            // derivative.
            f[0] += lower;
        }

        // create function
        return t.createFrom(f);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public DoubleFunction asFunction() {
        return BindingFactory2.wrap(this)
                              .asFunction();
    }

    private Object handle(int key, Object... args) {
        // Case 10997 needs a DerivativeStructure in args[0]. Case 11090 needs a Double x and uses
        // this instance's bounds.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                return differentiate((DerivativeStructure) args[0]);
            case 11090:
                return scaledLogistic((Double) args[0], lower, upper);
            case 11714:
                return BindingFactory2.wrap(this).asFunction();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
