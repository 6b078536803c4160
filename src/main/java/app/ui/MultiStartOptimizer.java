package app.ui;

import java.util.Arrays;

/**
 * Multi-start optimizer.
 *
 * This class wraps an optimizer in order to use it several times in
 * turn with different starting points.
 */
@Deprecated
public class MultiStartOptimizer<FUNC extends Objective>
    implements NumericFunction<FUNC> {

    /** Underlying optimizer. */
    public final NumericFunction<FUNC> optimizer;
    /** Number of starts. */
    public int starts;
    /** Generator of start points for the restarts. */
    public DoubleArrayProvider startPointProvider;
    /** Found optima. */
    public DoubleArrayPair[] optima;
    /** Maximal number of evaluations passed to the last run. */
    public int evaluationCount;
    /** Total number of evaluations used by the last run. */
    public int completed;

    /** Create a multi-start optimizer from a single-start optimizer.
     *
     * @param optimizer Single-start optimizer to wrap.
     * @param starts Number of starts to perform (including the
     * first one), must be at least 1.
     * @param startPointProvider Generator of start points for the
     * restarts.
     */
    public MultiStartOptimizer(NumericFunction<FUNC> optimizer,
                               int starts,
                               DoubleArrayProvider startPointProvider) {

        this.optimizer = optimizer;
        this.starts    = starts;
        this.startPointProvider  = startPointProvider;

        if ((optimizer == null) || (startPointProvider == null)) {
            throw new AppNullArgumentException();
        }
        if (starts < 1) {
            throw new AppNotStrictlyPositiveException(Integer.valueOf(starts));
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DoubleArrayPair optimize(final int maxEval,
                                      final FUNC f,
                                      final double[] min,
                                      final double[] max,
                                      final double[] startPoint) {
        //  Iterate 'starts' times, explicitly specifying start point
        // for first attempt (the first guess provided by the caller),
        // and then generated ones
        evaluationCount = maxEval;
        optima   = new DoubleArrayPair[starts];
        completed   = 0;
        RuntimeException lastException = null;
        for (int i = 0; i < starts; ++i) {
            try {
                optima[i] = optimizer.optimize(maxEval - completed,
                                               f, min, max,
                                               (i == 0) ? startPoint : startPointProvider.getStartPoint());
            } catch (ConvergenceException oe) {
                optima[i] = null;
            } catch (RuntimeException re) {
                lastException = re;
                optima[i] = null;
            }
            completed += optimizer.getStartEvaluations();
        }

        //  Sort the optima from best to worst
        sortOptima(min, max);
        DoubleArrayPair bestOptimum = optima[0];
        //  Check if best optima is found
        if (bestOptimum == null) {
            throw lastException;
        }
        return bestOptimum;
    }

    /**
     * Sort the optima from best to worst, followed by {@code null} elements.
     *
     * @param min the array defining the min boundaries to apply on values
     * @param max the array defining the max boundaries to apply on values
     */
    private void sortOptima(final double[] min,
                            final double[] max) {
        Arrays.sort(optima, new WeightedDistanceComparator(this, min, max));
    }

    /**
     * Returns the optima found by the last run of the multi-start optimizer.  The
     * returned array is sorted from best to worst optimum, i.e.,
     * {@code optima[0]} is the best overall optimum.
     * The returned array has one element per scheduled start (see
     * {@link #MultiStartOptimizer(NumericFunction, int, DoubleArrayProvider) the constructor});
     * runs that raised an exception are represented by {@code null} elements
     * at the end of the array.
     *
     * @return the optima, sorted from best to worst, followed by {@code null}
     * elements (if less optima are available than the number requested).
     * @throws AppIllegalStateException if {@link #optimize(int,Objective,double[],double[],double[])}
     * has not been called yet.
     */
    public DoubleArrayPair[] getOptima() {
        if (optima == null) {
            throw new AppIllegalStateException(ErrorCode2.NO_OPTIMUM_COMPUTED_YET);
        }
        return optima.clone(); //  Return a copy
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getEvaluationCount() {
            return evaluationCount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PairEqualityChecker<DoubleArrayPair> getComparator() {
        return optimizer.getComparator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getStartEvaluations() {
            return completed;
    }
	
	
	
	@Override
	public Object dispatchCall(int _methodHash, Object... _args) {
		switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 1: 	// getOptima
				if (optima == null) {
					throw new AppIllegalStateException(ErrorCode2.NO_OPTIMUM_COMPUTED_YET);
				}
				return optima.clone(); //  Return a copy
			case 3: { 	// sortOptima
				double[] sortMin = (double[]) _args[0];
				double[] sortMax = (double[]) _args[1];
				Arrays.sort(optima, new WeightedDistanceComparator(this, sortMin, sortMax));
				break;
			}
			case 11412: { 	// optimize
				int maxEval = (Integer) _args[0];
				Objective f = (Objective) _args[1];
				double[] min = (double[]) _args[2];
				double[] max = (double[]) _args[3];
				double[] startPoint = (double[]) _args[4];
						evaluationCount = maxEval;
						optima   = new DoubleArrayPair[starts];
						completed   = 0;
						RuntimeException lastException = null;
						for (int i = 0; i < starts; ++i) {
							try {
								optima[i] = ((NumericFunction) optimizer).optimize(maxEval - completed,
																			   f, min, max,
																			   (i == 0) ? startPoint : startPointProvider.getStartPoint());
							} catch (ConvergenceException oe) {
								optima[i] = null;
							} catch (RuntimeException re) {
								lastException = re;
								optima[i] = null;
							}
							completed += optimizer.getStartEvaluations();
						}
						//  Sort the optima from best to worst
						sortOptima(min, max);
						DoubleArrayPair bestOptimum = optima[0];
						//  Check if best optima is found
						if (bestOptimum == null) {
							throw lastException;
						}
						return bestOptimum;
			}
			case 11511: 	// getEvaluationCount
				return Integer.valueOf(evaluationCount);
			case 12230: 	// getComparator
				return optimizer.getComparator();
			case 12235: 	// getStartEvaluations
				return Integer.valueOf(completed);
			default:
				break;
		}
		return null;
	}
	
	
}
