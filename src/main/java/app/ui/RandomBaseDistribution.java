/*
 * Base for real-valued distributions that builds shared operations on methods such as
 * cumulativeProbability, density, getMean, getVariance and the support bounds. Its public methods
 * send a selector into one switch. The branches there compute interval probabilities, draw single
 * or multiple samples, reseed both random sources, return the solver accuracy, and find the point
 * whose cumulative probability equals p. That search brackets the answer, solves with
 * BrentSolver3, and then, when the support is not connected, moves the root down to the lowest
 * point with the same cumulative probability.
 */
package app.ui;

import java.io.Serializable;

public abstract class RandomBaseDistribution implements DescriptiveStats, Serializable {
	/**
	 * Used for draws and reseeding; the no-argument constructor leaves it null.
	 */
	public final RandomSource4 random;
	@Deprecated
	public RandomDataSource randomData;
	public static final double DEFAULT_ABSOLUTE_ACCURACY = 1.0E-6;
	/**
	 * Set to 1.0E-6, matching DEFAULT_ABSOLUTE_ACCURACY, in both constructors. One branch returns
	 * it as the solver accuracy, which also serves as the bisection step.
	 */
	public double absoluteAccuracy;
	public static final long serialVersionUID = -38038050983108802L;

	@Deprecated
	public RandomBaseDistribution() {
		this.randomData = new RandomDataSource();
		this.absoluteAccuracy = 1.0E-6;
		this.random = null;
	}

	public RandomBaseDistribution(RandomSource4 random) {
		this.randomData = new RandomDataSource();
		this.absoluteAccuracy = 1.0E-6;
		this.random = random;
	}

	@Override
	public double cdf(double p) {
		return (Double) this.dispatchInternal(1113243, p);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		Object result = null;
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 1:
				result = this.absoluteAccuracy;
				break;
			case 2:
				// Returns the absolute value of density at the given point.
				result = MathUtils3.abs(this.density((Double) args[0]));
				break;
			case 3:
				double lowerValue = (Double) args[0];
				double upperValue = (Double) args[1];
				// Reversed endpoints are rejected; equal endpoints give a difference of zero.
				if (lowerValue > upperValue) {
					throw new NumberRangeException(ErrorCode2.LOWER_ENDPOINT_ABOVE_UPPER_ENDPOINT, lowerValue, upperValue, true);
				}

				// Cumulative values of 0.8 at the upper end and 0.3 at the lower end give 0.5.
				double difference = this.cumulativeProbability(upperValue) - this.cumulativeProbability(lowerValue);
				result = difference;
				break;
			case 11831:
				// Draws a uniform double from random and returns cdf of it.
				result = this.cdf(this.random.nextDouble());
				break;
			case 11421:
				result = this.probability((Double) args[0], (Double) args[1]);
				break;
			case 11734:
				long seed = (Long) args[0];
				// Both random sources get the same seed, so the draws from each can be repeated.
				this.random.setSeed(seed);
				this.randomData.reseed(seed);
				break;
			case 10931:
				int sampleSize = (Integer) args[0];
				// Zero or negative counts are rejected before any array is allocated.
				if (sampleSize <= 0) {
					throw new NotStrictlyPositiveException(ErrorCode2.NUMBER_OF_SAMPLES, sampleSize);
				}

				double[] samples = new double[sampleSize];
				result = samples;

				for (int index = 0; index < sampleSize; ++index) {
					samples[index] = this.sample();
				}
				break;
			case 11103:
				double p = (Double) args[0];
				// p must lie in [0, 1]; anything else throws NumericRange.
				if (p < 0.0 || p > 1.0) {
					throw new NumericRange(p, 0, 1);
				}

				double lowerBound = this.getSupportLowerBound();
				// The extreme probabilities map straight to the support bounds without using the
				// solver.
				if (p == 0.0) {
					result = lowerBound;
					break;
				} else {
					double upperBound = this.getSupportUpperBound();
					if (p == 1.0) {
						result = upperBound;
						break;
					} else {
						double mean = this.getMean();
						double deviation = MathUtils3.sqrt(this.getVariance());
						// The Chebyshev-style brackets are only used when both mean and standard
						// deviation are finite numbers.
						boolean chebyshevApplies = !Double.isInfinite(mean) && !Double.isNaN(mean) && !Double.isInfinite(deviation) && !Double.isNaN(deviation);
						if (lowerBound == Double.NEGATIVE_INFINITY) {
							if (chebyshevApplies) {
								// With mean 0, deviation 1 and p 0.2, this gives 0 - sqrt(0.8 /
								// 0.2) * 1 = -2.
								lowerBound = mean - Math.sqrt((1.0 - p) / p) * deviation;
							} else {
								// Otherwise the bound tries -1, -2, -4 and so on until the
								// cumulative probability there drops below p.
								for (lowerBound = -1.0; this.cumulativeProbability(lowerBound) >= p; lowerBound *= 2.0) {
								}
							}
						}

						if (upperBound == Double.POSITIVE_INFINITY) {
							if (chebyshevApplies) {
								// With mean 0, deviation 1 and p 0.8, this gives 0 + 1 * sqrt(0.8
								// / 0.2) = 2.
								upperBound = mean + deviation * Math.sqrt(p / (1.0 - p));
							} else {
								// Otherwise the bound tries 1, 2, 4 and so on until the cumulative
								// probability there reaches p.
								for (upperBound = 1.0; this.cumulativeProbability(upperBound) < p; upperBound *= 2.0) {
								}
							}
						}

						OffsetCalculator toSolve = new OffsetCalculator(this, p);
						double solverAccuracy = this.getSolverAbsoluteAccuracy();
						if (toSolve == null) {
							throw new NullArgumentException(ErrorCode2.FUNCTION);
						}

						// OffsetCalculator holds this distribution and p, and BrentSolver3
						// searches the bracket for its root. Integer.MAX_VALUE is passed as the
						// first solve argument.
						double root = (new BrentSolver3(solverAccuracy)).solve(Integer.MAX_VALUE, toSolve, lowerBound, upperBound);
						// On a disconnected support the cumulative probability can stay flat
						// across a gap, so the solver may land anywhere inside that gap.
						if (!this.isSupportConnected()) {
							double step = this.getSolverAbsoluteAccuracy();
							double shifted = root - step;
							if (shifted >= this.getSupportLowerBound()) {
								double rootProbability = this.cumulativeProbability(root);
								// The root is moved only when the value one step below it has the
								// same cumulative probability.
								if (this.cumulativeProbability(shifted) == rootProbability) {
									// Bisect towards the lowest point that has the same cumulative probability.
									while (root - lowerBound > step) {
										// A midpoint below rootProbability raises lowerBound;
										// otherwise it becomes the new root. This halves the gap
										// until it is within one step.
										double middle = (lowerBound + root) * 0.5;
										if (this.cumulativeProbability(middle) < rootProbability) {
											lowerBound = middle;
										} else {
											root = middle;
										}
									}
								}
							}
						}

						result = root;
						break;
					}
				}
			case 11150:
				double point = (Double) args[0];
				// This branch returns 0.0 for any point.
				result = 0.0;
				break;
		}

		return result;
	}

	public double probability(double lower, double upper) {
		return (Double) this.dispatchInternal(575565, lower, upper);
	}

	public double absoluteValue(double x) {
		return (Double) this.dispatchInternal(502088, x);
	}

	@Override
	public double[] sample(int sampleSize) {
		return (double[]) this.dispatchInternal(635477, sampleSize);
	}

	public double getSolverAbsoluteAccuracy() {
		return (Double) this.dispatchInternal(342889);
	}

	@Override
	public double pointProbability(double x) {
		return (Double) this.dispatchInternal(60134, x);
	}

	@Override
	@Deprecated
	public double cumulativeProbability(double lower, double upper) {
		return (Double) this.dispatchInternal(207357, lower, upper);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	@Override
	public void setSeed(long seed) {
		this.dispatchInternal(1126120, seed);
	}

	@Override
	public double sample() {
		return (Double) this.dispatchInternal(734345);
	}
}
