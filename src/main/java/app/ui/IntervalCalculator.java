/*
 * Computes a score interval for successes out of trials at a given confidence level; create passes
 * its arguments to handle's single case. The arguments are validated before any arithmetic, and
 * the center is pulled toward one half by z squared.
 */
package app.ui;

/**
 * Builds a score confidence interval for a success proportion.
 */
public class IntervalCalculator implements SolverFactory {
    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            case 10955:
                {
                    int trials = (Integer) args[0];
                    int successes = (Integer) args[1];
                    double confidenceLevel = (Double) args[2];
                    IntervalFactory.validateArguments(trials, successes, confidenceLevel);
                    // Two-sided quantile: a level of 0.95 asks for inverseCdf(0.975), about 1.96.
                    double z = new NormalDistribution().inverseCdf(1.0 - (1.0 - confidenceLevel) / 2.0);
                    double zSquared = MathUtils.pow(z, 2);
                    double scale = 1.0 / (trials + zSquared);
                    // With 100 trials, 50 successes and z of 1.96, z² is about 3.84 and the center
                    // is exactly 0.5. The margin is about 1.96 * sqrt(0.25 / 103.84), roughly
                    // 0.096, giving about 0.404 to 0.596.
                    double center = (successes + zSquared * 0.5) * scale;
                    double margin = z * Math.sqrt(scale * center * (1.0 - center));
                    return new ConfidenceInterval(center - margin, center + margin, confidenceLevel);
                }
            default:
                return null;
        }
    }

    @Override
    public ConfidenceInterval create(int trials, int successes, double confidenceLevel) {
        return (ConfidenceInterval) handle(10955, trials, successes, confidenceLevel);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
