/*
 * Computes the variance of plain or weighted arrays, over the whole array or a sub-range, with an
 * optional n - 1 correction, and a running variance from the count and squared-deviation sum of a
 * wrapped WeightedStats. Pushes and clears reach the wrapped statistics only while accumulating is
 * true, and the constructors that accept an external WeightedStats turn that flag off. Public
 * methods forward a token to dispatch, and copyFields goes through staticDispatch. Instance cases
 * that match nothing go to super.handle, while static cases that match nothing return null.
 */
package app.ui;

import java.io.Serializable;

public class RunningStatistics extends AbstractDoubleSummary implements Serializable, DistanceCalculator {
	public static final long serialVersionUID = -9111962718267217978L;

	/** The wrapped {@link WeightedStats} instance. */
	public WeightedStats stats = null;

	/** Whether push and clear are passed on to the wrapped statistics. */
	public boolean accumulating = true;

	/** Whether the bias-corrected (n - 1) formula is used. */
	public boolean unbiased = true;

	/**
	 * Creates an instance with its own statistics and default settings.
	 */
	public RunningStatistics() {
		// Owns its statistics, with accumulating and unbiased both true, so each push updates
		// them.
		this.stats = new WeightedStats();
	}

	/**
	 * Creates an instance over the given statistics; push and clear leave them untouched.
	 * @param stats stats
	 */
	public RunningStatistics(final WeightedStats stats) {
		// Shared statistics are only read, because push and clear skip them while accumulating is
		// false.
		this.stats = stats;
		this.accumulating = false;
	}

	/**
	 * Creates an instance over the given statistics with the given bias correction;
	 * push and clear leave the statistics untouched.
	 * @param unbiased unbiased
	 * @param stats stats
	 */
	public RunningStatistics(final boolean unbiased, final WeightedStats stats) {
		this.accumulating = false;
		this.stats = stats;
		this.unbiased = unbiased;
	}

	/**
	 * Keeps accumulating true, so pushes update these freshly created statistics.
	 */
	public RunningStatistics(final boolean unbiased) {
		this.stats = new WeightedStats();
		this.unbiased = unbiased;
	}

	/**
	 * Creates a copy of the given instance.
	 * @param bs the instance to copy
	 */
	public RunningStatistics(final RunningStatistics bs) {
		// The new instance takes its stats from the source's stats.copy() instead of sharing the
		// source's reference.
		copyFields(bs, this);
	}

	/**
	 * Copies all fields from {@code bs1mc} to {@code bs2mc}.
	 *
	 * @param bs1mc the source
	 * @param bs2mc the destination
	 */
	public static void copyFields(final RunningStatistics bs1mc,
			final RunningStatistics bs2mc) {
		staticDispatch(367399 , bs1mc, bs2mc);
	}

	/**
	 * Runs the static operation selected by {@code token}.
	 */
	public static Object staticDispatch(int token, Object... args) {
		Object result = null;
		switch(token % (  0xbe4e639f ^ RandomSource.nextInt3() )){
			case 19: {
				final RunningStatistics bs1 = (RunningStatistics) args[0];
				final RunningStatistics bs2 = (RunningStatistics) args[1];

				ActivityDetailHandler.track(bs1);
				ActivityDetailHandler.track(bs2);

				bs2.setContext(bs1.context);
				// The destination gets the result of copy(), not the source's reference.
				bs2.stats = bs1.stats.copy();
				bs2.unbiased = bs1.unbiased;
				bs2.accumulating = bs1.accumulating;
				break;
			}
			default:
				break;
		}
		return result;
	}

	/**
	 * Runs the instance operation selected by {@code token}.
	 */
	private Object dispatch(int token, Object... args) {
		Object result = null;
		int caseIndex = token % (  0xbe4e639f ^ RandomSource.nextInt3() );
		switch (caseIndex) {
			case 7: {
				// The default constructor creates statistics of its own, and copyFields then
				// replaces all four fields.
				final RunningStatistics copy = new RunningStatistics();
				result = copy;
				copyFields(this, copy);
				break;
			}
			case 8: {
				final double[] values = (double[]) args[0];
				// A null values array throws NullPointerException at values.length.
				result = varianceWithMean(values, (double) args[1], 0, values.length);
				break;
			}
			case 9: {
				final double[] values = (double[]) args[0];
				final double mean = (double) args[1];
				final int begin = (int) args[2];
				final int length = (int) args[3];
				double variance;
				// Example: values {1,3} with mean 1 give dev 0 and 2, accum 4 and accum2 2, so
				// unbiased (4 - 4/2)/1 = 2. That equals the variance of {1,3} about its true mean
				// 2. A length of 1 gives 0.0 and a length below 1 gives NaN.
				if (checkRange(values, begin, length)) {
					variance = 0.0;
					if (length != 1) {
						if (length > 1) {
							double accum = 0.0;
							double accum2 = 0.0;
							for (int i = begin; i < begin + length; i++) {
								final double dev = values[i] - mean;
								accum += dev * dev;
								accum2 += dev;
							}
							double len = length;
							if (unbiased) {
								// The accum2²/len term removes the error that comes from a
								// supplied mean that differs from the sample mean; with the exact
								// mean, accum2 is 0.
								variance = (accum - accum2 * accum2 / len) / (len - 1.0);
							} else {
								variance = (accum - accum2 * accum2 / len) / len;
							}
						} else {
							variance = Double.NaN;
						}
					}
				} else {
					variance = Double.NaN;
				}
				result = variance;
				break;
			}
			case 10: {
				final double[] values = (double[]) args[0];
				result = weightedVarianceWithMean(values, (double[]) args[1], (double) args[2], 0, values.length);
				break;
			}
			case 11: {
				final double[] values = (double[]) args[0];
				final double[] weights = (double[]) args[1];
				final double mean = (double) args[2];
				final int begin = (int) args[3];
				final int length = (int) args[4];
				double variance;
				// length counts the entries, but the divisor uses the sum of the weights. Example:
				// values {1,3}, weights {1,1}, mean 2 give accum 2 and accum2 0, so the unbiased
				// result is 2/(2 - 1) = 2.
				if (checkWeightedRange(values, weights, begin, length)) {
					variance = 0.0;
					if (length != 1) {
						if (length > 1) {
							final int end = begin + length;
							double accum = 0.0;
							double accum2 = 0.0;
							for (int i = begin; i < end; i++) {
								final double dev = values[i] - mean;
								final double weight = weights[i];
								accum += dev * dev * weight;
								accum2 += weight * dev;
							}
							double sumOfWeights = 0.0;
							for (int i = begin; i < end; i++) {
								sumOfWeights += weights[i];
							}
							if (unbiased) {
								// When the weights sum to 1, the divisor is 0, so the result is
								// infinite, or NaN when the numerator is also 0.
								variance = (accum - accum2 * accum2 / sumOfWeights) / (sumOfWeights - 1.0);
							} else {
								variance = (accum - accum2 * accum2 / sumOfWeights) / sumOfWeights;
							}
						} else {
							variance = Double.NaN;
						}
					}
				} else {
					variance = Double.NaN;
				}
				result = variance;
				break;
			}
			// A non-accumulating instance ignores clear and leaves the shared statistics
			// unchanged.
			case 1098: {
				if (accumulating) {
					stats.clear();
				}
				break;
			}
			case 10724: {
				final double[] values = (double[]) args[0];
				final int begin = (int) args[1];
				final int length = (int) args[2];
				double variance;
				if (checkRange(values, begin, length)) {
					// Clears the running statistics of an accumulating instance before the array
					// is evaluated. The mean comes from MeanCalculator over the same range, and
					// the variance is then taken about that mean.
					clear();
					if (length == 1) {
						variance = 0.0;
					} else if (length > 1) {
						variance = varianceWithMean(values, new MeanCalculator().evaluate(values, begin, length), begin,
								length);
					} else {
						variance = Double.NaN;
					}
				} else {
					variance = Double.NaN;
				}
				result = variance;
				break;
			}
			case 10737: {
				result = duplicate();
				break;
			}
			case 10786: {
				final double[] values = (double[]) args[0];
				final double[] weights = (double[]) args[1];
				final int begin = (int) args[2];
				final int length = (int) args[3];
				double variance;
				if (checkWeightedRange(values, weights, begin, length)) {
					// Same order as the unweighted case: clear first, then the weighted mean from
					// MeanCalculator, then the weighted variance about it.
					clear();
					if (length == 1) {
						variance = 0.0;
					} else if (length > 1) {
						variance = weightedVarianceWithMean(values, weights,
								new MeanCalculator().evaluate(values, weights, begin, length), begin, length);
					} else {
						variance = Double.NaN;
					}
				} else {
					variance = Double.NaN;
				}
				result = variance;
				break;
			}
			case 10892: {
				final double d = (double) args[0];
				if (accumulating) {
					// When accumulating is false, the pushed value is discarded.
					stats.push(d);
				}
				break;
			}
			case 10972: {
				final double[] values = (double[]) args[0];
				// Rejects a null array with a NullArgumentException before values.length is read.
				if (values == null) {
					throw new NullArgumentException(MessageKey.INPUT_ARRAY);
				}
				result = evaluate(values, 0, values.length);
				break;
			}
			case 11450: {
				result = stats.getN();
				break;
			}
			case 11482: {
				result = duplicate();
				break;
			}
			// Example: count 4 and squaredDeviationSum 12 give 12/3 = 4 when unbiased and 12/4 = 3
			// when biased. A count of 0 gives NaN and a count of 1 gives 0.0.
			case 11725: {
				final WeightedStats current = stats;
				final long n = current.count;
				double variance;
				if (n == 0L) {
					variance = Double.NaN;
				} else if (n == 1L) {
					variance = 0.0;
				} else if (unbiased) {
					variance = current.squaredDeviationSum / (n - 1.0);
				} else {
					variance = current.squaredDeviationSum / n;
				}
				result = variance;
				break;
			}
			case 11749: {
				final double[] values = (double[]) args[0];
				result = evaluate(values, (double[]) args[1], 0, values.length);
				break;
			}
			default:
				// super.handle receives the remainder, not the original token.
				return super.handle(caseIndex, args);
		}
		return result;
	}

	@Override
	public double evaluate(final double[] values, final int begin, final int length) {
		return (double) dispatch(194414 , values, begin, length);
	}

	@Override
	public double evaluate(final double[] values, final double[] weights) {
		return (double) dispatch(636295 , values, weights);
	}

	@Override
	public double evaluate(final double[] values) {
		// Wraps the array in Object[] so that it arrives as the single argument and is not spread
		// into separate arguments.
		return (double) dispatch(1051882 , new Object[]{values});
	}

	@Override
	public double evaluate(final double[] values, final double[] weights, final int begin, final int length) {
		return (double) dispatch(586348 , values, weights, begin, length);
	}

	@Override
	public SummaryStatistic copy() {
		return (SummaryStatistic) dispatch(378117 );
	}

	/**
	 * @return a copy of this
	 */
	public RunningStatistics duplicate() {
		return (RunningStatistics) dispatch(636799 );
	}

	@Override
    public DoubleArrayOps getSummary() {
        return (DoubleArrayOps) dispatch(1052392 );
    }

	@Override
	public void push(final double d) {
		dispatch(855866 , d);
	}

    @Override
    public void clear() {
        dispatch(784842 );
    }

	/**
	 * @return the variance of the values pushed so far, NaN when there are none
	 */
	@Override
	public double getMean() {
		return (double) dispatch(1162849 );
	}

	public double varianceWithMean(final double[] values, final double numerator) {
		// The two-argument form covers the whole array, so a null values array throws
		// NullPointerException here.
		return varianceWithMean(values, numerator, 0, values.length);
	}

	public double varianceWithMean(final double[] values, final double numerator, final int begin, final int length) {
		return (double) dispatch(771507 , values, numerator, begin, length);
	}

	public double weightedVarianceWithMean(final double[] values, final double[] weights, final double numerator) {
		return (double) dispatch(465358 , values, weights, numerator);
	}

	public double weightedVarianceWithMean(final double[] values, final double[] weights, final double numerator, final int begin, final int length) {
		return (double) dispatch(97979 , values, weights, numerator, begin, length);
	}

	@Override
	public long getN() {
		// Returns the count reported by the wrapped statistics, which does not change while
		// accumulating is false.
		return (long) dispatch(1174820 );
	}

	@Override
	public Object handle(int handle, Object... args) {
		return dispatch(handle, args);
	}
}
