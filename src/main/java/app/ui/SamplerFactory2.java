/*
 * Validates the first argument and constructs one of two LongToDoubleMapper implementations,
 * either LocationFix or StepSchedule. Both public factories box their arguments into build, which
 * reduces the selector modulo a value derived from RandomSource. When no case matches, build
 * returns null, and that null passes through the callers' casts unchanged.
 */
package app.ui;

/**
 * Static factory methods for {@link LongToDoubleMapper} instances.
 * The first argument must lie in (0, 1].
 */
public class SamplerFactory2 {

    public static LongToDoubleMapper createPrimary(
            final double quantile, final double defaultError,  final long distinctElements) {
        // The arguments are boxed as Double, Double and Long, which is what the casts inside build
        // expect. Passing an int in place of the long would fail the Long cast.
        return (LongToDoubleMapper)build(208184, quantile, defaultError, distinctElements);
    }

    public static LongToDoubleMapper createSecondary(
            final double quantile, final double defaultSquaredError,  final long distinctElements) {
        return (LongToDoubleMapper)build(97971, quantile, defaultSquaredError, distinctElements);
    }

    public static Object build(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                final double quantile = (Double)args[0];
                final double defaultError = (Double)args[1];
                final long distinctElements = (Long)args[2];
                // The bounds reject 0 and accept 1. For example, 0.5 builds a LocationFix, and
                // both 0.0 and 1.5 throw NumericRange before any object is created.
                if (quantile <= 0.0 || quantile > 1.0) {
                    throw new NumericRange(quantile, 0, 1);
                }
                return new LocationFix(quantile, defaultError, distinctElements);
            }
            case 3: {
                final double quantile = (Double)args[0];
                final double defaultSquaredError = (Double)args[1];
                final long distinctElements = (Long)args[2];
                // This is the same range check as the other case, but a passing value builds a
                // StepSchedule, which takes the squared error instead.
                if (quantile <= 0 || quantile > 1) {
                    throw new NumericRange(quantile, 0, 1);
                }
                return new StepSchedule(quantile, defaultSquaredError, distinctElements);
            }
        }
        return null;
    }
}
