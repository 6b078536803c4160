package app.ui;

/**
 * Polynomial given by its coefficients, constant term first.
 */
public class Polynomial {
    /** Value at x of the polynomial with these coefficients (Horner's rule; none gives 0). */
    public static double evaluate(double[] coefficients, double x) {
        double result = 0.0;
        for (int i = coefficients.length - 1; i >= 0; i--) {
            result = result * x + coefficients[i];
        }
        return result;
    }
}
