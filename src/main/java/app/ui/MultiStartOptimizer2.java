/*
 * Runs a wrapped single-variable optimizer from several start points and keeps every outcome. The
 * first start uses the caller's start value and later starts are drawn from the random source
 * within min and max. Each start gets the evaluation budget minus the running total, and a failed
 * start is stored as null. The outcomes are then sorted by a comparator for the goal. The first
 * entry is returned, or the last failure is thrown when that entry is null.
 */
package app.ui;

import java.util.Arrays;

@Deprecated
public class MultiStartOptimizer2<FUNC extends DoubleFunction>
    implements ComposableFactory<FUNC> {
  public final ComposableFactory<FUNC> optimizer;
  /**
   * Number of runs per call, at least 1 as the constructor enforces.
   */
  public int starts;
  public RandomSource4 random;
  /**
   * Null until the first multi-start run. The array is replaced on each run and holds one entry
   * per start.
   */
  public DoublePoint[] optima;
  public int evaluations;
  /**
   * Holds the maxEval of the latest run, not an optimum.
   */
  public int lastResult;

  public MultiStartOptimizer2(final ComposableFactory<FUNC> optimizer,
                              final int starts,
                              final RandomSource4 randomSource) {
    // Both the wrapped optimizer and the random source are required, and null is rejected here.
    if (optimizer == null || randomSource == null) {
      throw new NullArgumentException();
    }

    if (starts < 1) {
      throw new NotStrictlyPositiveException(starts);
    }

    this.optimizer = optimizer;
    this.starts = starts;
    this.random = randomSource;
  }

  @Override
  public int getDimension() {
    return (int) dispatch(881701);
  }

  @Override
  public DoublePoint createNode(
      final int maxEval,
      final FUNC f,
      final ActivityScope goalType,
      final double min,
      final double max) {
    return (DoublePoint) dispatch(549615, maxEval, f, goalType, min, max);
  }

  @Override
  public DoublePoint createNodeAt(final int maxEval,
                                       final FUNC f,
                                       final ActivityScope goalType,
                                       final double min,
                                       final double max,
                                       final double startValue) {
    return (DoublePoint) dispatch(587005, maxEval, f, goalType, min, max, startValue);
  }

  @Override
  public int getStartCount() {
    return (int) dispatch(1015683);
  }

  public DoublePoint[] getOptima() {
    return (DoublePoint[]) dispatch(502087);
  }

  private void sortOptima(ActivityScope goal) {
      dispatch(318399, goal);
  }

  @Override
  public PairEqualityChecker<DoublePoint>
  getPairChecker() { return (PairEqualityChecker<DoublePoint>) dispatch(551054); }

  @Override
  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      case 10791:
        {
          // Example: min 2 and max 10 give a start value of 2 + 8 × 0.5 = 6.
          final double min = (double)((Object)args[3]);
          final double max = (double)((Object)args[4]);
          // start from the middle of the interval
          return createNodeAt((int)((Object)args[0]), (FUNC)((Object)args[1]), (ActivityScope)((Object)args[2]), min, max,
              min + (max - min) * 0.5);
        }
      case 11511:
          return (int)lastResult;
      case 12235:
          return (int)evaluations;
      case 12230:
          return optimizer.getPairChecker();
      case 11443:
        {
          final int maxEval = (int)((Object)args[0]);
          final FUNC f = (FUNC)((Object)args[1]);
          final ActivityScope goalType = (ActivityScope)((Object)args[2]);
          final double min = (double)((Object)args[3]);
          final double max = (double)((Object)args[4]);
          final double startValue = (double)((Object)args[5]);
          // A new array per run, so outcomes from an earlier call never mix in.
          optima = new DoublePoint[starts];

          lastResult = maxEval;
          evaluations = 0;
          RuntimeException lastException = null;

          for (int i = 0; i < starts; i++) {
              try {
              // Later starts use min + nextDouble() × (max - min), so their spread depends on what
              // random returns.
              final double s = i == 0 ? startValue
                  : min + random.nextDouble() * (max - min);
              final DoublePoint result =
                  optimizer.createNodeAt(
                      maxEval - evaluations, f, goalType, min, max, s);
              optima[i] = result;
            } catch (final RuntimeException cause) {
              lastException = cause;
              optima[i] = null;
            }

            // Runs after both success and failure, and adds the wrapped optimizer's getDimension()
            // value to the running total.
            evaluations += optimizer.getDimension();
          }
          sortOptima(goalType);
          {
         final DoublePoint best =
            optima[0];
         // The order after sorting comes from OptimumComparator. The last failure is thrown only
         // when the first sorted entry is null.
         if (null == best) {
            throw lastException;
         }
         return (DoublePoint)best;
      }
        }
      case 3:
          // Sorts optima in place for the given goal.
          Arrays.sort(optima, new OptimumComparator(this, (ActivityScope)((Object)args[0])));
          return null;
      case 1:
          // Asking for optima before any run throws instead of returning null.
          if (optima == null) {
            throw new AppIllegalStateException(ArrayErrorMessages.NO_OPTIMUM_COMPUTED_YET);
          }
          // Returns a copy of the array, so reordering it does not change the stored optima.
          return (Object)optima.clone();
      default: return null;
    }
  }

  } // class MultiStartOptimizer2
