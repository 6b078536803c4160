/*
 * Generalised logistic curve f(x) = lower + (upper − lower) / (1 + q·exp(growth·(origin −
 * x)))^(1/nu), usable on plain doubles and on DerivativeStructure values for derivatives. value
 * computes it through the static evaluate, apply builds the same expression from
 * DerivativeStructure operations, and asFunction wraps this object through BindingFactory2.
 * Instance entry points share dispatchInstance, and evaluate uses dispatchStatic.
 */
package app.ui;

public class RichardsCurve implements Transformer8, Converter {
    public final double growth;
    public final double lower;
    public final double origin;
    public final double q;
    public final double reciprocalNu;
    public final double upper;

    public RichardsCurve(double upper, double origin, double growth, double q, double lower, double nu) {
        // nu must be strictly positive because its reciprocal becomes the exponent. A zero or
        // negative nu throws NonPositiveArgumentException before any field is set.
        if (nu <= 0.0) {
            throw new NonPositiveArgumentException(Double.valueOf(nu));
        }
        this.upper = upper;
        this.origin = origin;
        this.growth = growth;
        this.q = q;
        this.lower = lower;
        // Stored as the exponent applied to the denominator. For example, nu = 2 gives 0.5, a
        // square root.
        this.reciprocalNu = 1.0 / nu;
    }

    public static double evaluate(double x, double upper2, double growthRate, double q2, double lower2, double nu) {
        return ((Double) dispatchStatic(771500, Double.valueOf(x), Double.valueOf(upper2), Double.valueOf(growthRate), Double.valueOf(q2), Double.valueOf(lower2), Double.valueOf(nu))).doubleValue();
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                DerivativeStructure derivativeStructure = (DerivativeStructure) objArr[0];
                // Builds the curve step by step on the DerivativeStructure, so the derivatives
                // follow the same formula that value computes.
                return derivativeStructure.negate().add(this.origin).multiply(this.growth).exp().multiply(this.q).add(1.0d).pow(this.reciprocalNu).reciprocal().multiply(this.upper - this.lower).add(this.lower);
            case 11090:
                // Passes origin − x as the point and reciprocalNu as the exponent, because
                // evaluate applies exp(growth·x) and raises to its last argument directly.
                // Example: upper 1, lower 0, q 1, nu 1 and x = origin give 0 + 1/(1·e^0 + 1) =
                // 0.5.
                return Double.valueOf(evaluate(this.origin - ((Double) objArr[0]).doubleValue(), this.upper, this.growth, this.q, this.lower, this.reciprocalNu));
            case 11714:
                return BindingFactory2.create(this).asFunction();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Only remainder 2 of the selector modulo 0xbe4e639f XOR RandomSource.nextInt3() computes
        // the curve. Other remainders return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                double doubleValue2 = ((Double) objArr[1]).doubleValue();
                double doubleValue3 = ((Double) objArr[2]).doubleValue();
                double doubleValue4 = ((Double) objArr[3]).doubleValue();
                double doubleValue5 = ((Double) objArr[4]).doubleValue();
                double doubleValue6 = ((Double) objArr[5]).doubleValue();
                // Positional arguments are x, upper, growth, q, lower and exponent, giving lower +
                // (upper − lower) / (q·exp(growth·x) + 1)^exponent. With positive growth and q
                // this falls toward lower as x rises, and value turns that into a rise toward
                // upper by using origin − x.
                Double valueOf = Double.valueOf(doubleValue5 + ((doubleValue2 - doubleValue5) / MathUtils3.pow((doubleValue4 * MathUtils3.exp(doubleValue3 * doubleValue)) + 1.0d, doubleValue6)));
                return valueOf;
            default:
                return null;
        }
    }

    @Override
    public DerivativeStructure apply(DerivativeStructure derivativeStructure) {
        return (DerivativeStructure) dispatchInstance(892709, derivativeStructure);
    }

    @Override
    @Deprecated
    public DoubleFunction asFunction() {
        return (DoubleFunction) dispatchInstance(758720, new Object[0]);
    }

    @Override
    public double value(double x) {
        return ((Double) dispatchInstance(145796, Double.valueOf(x))).doubleValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
