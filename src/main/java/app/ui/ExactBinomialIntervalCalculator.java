/*
 * Builds a binomial confidence interval from quantiles of two F distributions. create passes the
 * trial count, success count and confidence level through dispatch. After
 * IntervalValidation.validate, the case computes the lower bound from one F quantile and the upper
 * bound from another.
 */
package app.ui;

public class ExactBinomialIntervalCalculator implements SolverFactory {

  @Override
  public ConfidenceInterval create(final int numTrials, final int numSuccesses, final double confidenceLevel) {
    return (ConfidenceInterval)this.dispatch(611009, numTrials, numSuccesses, confidenceLevel);
  }

  @Override
  public Object dispatch(final int dispatch, final Object... args) {
    switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {

      case 10955: {
        final int numTrials = (Integer) args[0];
        final int numSuccesses = (Integer) args[1];
        final double confidenceLevel = (Double) args[2];
        IntervalValidation.validate(numTrials, numSuccesses, confidenceLevel);
        // For 10 trials and 3 successes, failuresPlusOne is 8, the first F distribution has (16,
        // 6) degrees of freedom and the second has (8, 14).
        final int failuresPlusOne = numTrials - numSuccesses + 1;
        final int degreesOfFreedom1 = 2 * failuresPlusOne;
        final int degreesOfFreedom2 = 2 * numSuccesses;
        final RandomBaseDistribution distribution1 = new FDistribution(degreesOfFreedom1, degreesOfFreedom2);
        final int degreesOfFreedom3 = 2 * (numSuccesses + 1);
        final int degreesOfFreedom4 = 2 * ((numTrials - numSuccesses));
        // The error is split between the two tails, so a level of 0.95 gives alpha 0.025 and
        // quantiles taken at 0.975.
        final double alpha = (1.0 - confidenceLevel) / 2.0;
        final double fGamma = distribution1.inverseCdf(1.0 - alpha);
        final double n1 = numSuccesses;
        final double lowerBound;
        // With zero successes the lower bound is fixed at 0 without using fGamma.
        if (numSuccesses > 0) {
          lowerBound = n1 / (failuresPlusOne * fGamma + n1);
        } else {
          lowerBound = 0.0;
        }
        final RandomBaseDistribution distribution2 = new FDistribution(degreesOfFreedom3, degreesOfFreedom4);
        final double fComplement = distribution2.inverseCdf(1.0 - alpha);
        final double upperBound;
        if (numSuccesses > 0) {
          final double n2 = numSuccesses + 1.0;
          // The upper bound is (k+1)F / (n - k + (k+1)F), where k is the number of successes, n
          // the number of trials and F the second quantile.
          upperBound = n2 * fComplement / (numTrials - numSuccesses + n2 * fComplement);
        } else {
          upperBound = 0.0;
        }
        return new ConfidenceInterval(lowerBound, upperBound, confidenceLevel);
      }

      default:
        return null;
    }
  }

}
