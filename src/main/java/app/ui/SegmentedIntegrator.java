/*
 * integrate() runs a refinement loop that evaluates the composite rule at a growing number of
 * equal sub-intervals. Each evaluation sums a pointCount-point rule taken from the shared rule
 * cache and mapped onto each sub-interval. The loop stops once the minimal iteration count is
 * reached and two successive estimates differ by no more than the larger of the absolute accuracy
 * and the relative accuracy times their mean magnitude. startPoint, endPoint and the iteration
 * counter come from UnivariateIntegratorBase.
 */
package app.ui;

/**
 * Integrates over [startPoint, endPoint] by splitting it into equal sub-intervals, applying a
 * rule with a fixed number of points to each of them, and refining the split until two
 * successive estimates agree within the configured accuracy.
 */
public class SegmentedIntegrator
        extends UnivariateIntegratorBase {

  /** Factory for creating rules. */
  public static final CompositeSeries rule =
      new CompositeSeries();

  /**
   * Number of nodes in the rule applied to each sub-interval; the constructor ensures it is at
   * least 1.
   */
  public final int pointCount;

  public SegmentedIntegrator(int n, final double relativeAccuracy,
                             final double absoluteAccuracy,
                             final int minimalIterationCount,
                             final int maximalIterationCount) {
    super(relativeAccuracy, absoluteAccuracy, minimalIterationCount, maximalIterationCount);
    if (n <= 0) {
      throw new NonPositiveValueException(ErrorCode2.NUMBER_OF_POINTS, n);
    }
    pointCount = n;
  }

  public SegmentedIntegrator(int n, final int minimalIterationCount,
                             final int maximalIterationCount) {
    // Uses a default relative accuracy of 1e-6 and an absolute accuracy of 1e-15.
    this(n, 1e-6, 1e-15, minimalIterationCount, maximalIterationCount);
  }

  public SegmentedIntegrator(int n, double relativeAccuracy, double absoluteAccuracy) {
    // Uses a default minimum of 3 iterations and a maximum of Integer.MAX_VALUE.
    this(n, relativeAccuracy, absoluteAccuracy, 3, Integer.MAX_VALUE);
  }

  @Override
  public double integrate() {
    return (Double) dispatchLocal(783746);
  }

  private Object dispatchLocal(int code, Object... args) {
    int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(selector) {
      case 2:
        {
          // The first estimate uses a single sub-interval spanning the whole range.
          double prev = evaluateAt(1);
          int n = 2;
          while (true) {
            final double current = evaluateAt(n);
            final double delta = MathOps.abs(current - prev);
            final double limit = MathOps.max(getAbsoluteAccuracy(),
                getRelativeAccuracy() * (MathOps.abs(prev) + MathOps.abs(current)) * 0.5);
            if (getIterationCount() + 1 >= getMinimalIterationCount() && delta <= limit) {
              return current;
            }
            // grow the sub-interval count by at most a factor of four, and by at least one
            int next = (int) (MathOps.min(4.0, MathOps.pow(delta / limit, 0.5 / pointCount)) * n);
            n++;
            if (next <= n) {
              next = n;
            }
            n = next;
            incrementIterations();
            prev = current;
          }
        }
      case 11:
        {
          int intervalCount = (Integer) args[0];
          // One integrand wrapper is built per evaluation and shared by all of its sub-intervals.
          IntegrandFunction integrand = new IntegrandFunction(this);
          double lower = startPoint;
          // The sub-intervals have equal width; for example, 4 sub-intervals over [0, 2] give a
          // step of 0.5, with starts at 0, 0.5, 1 and 1.5.
          double step = (endPoint - lower) / intervalCount;
          double sum = 0.0;
          for (int i = 0; i < intervalCount; i++) {
            double a = lower + i * step;
            // The cached pointCount-point rule is mapped onto [a, a + step] before its weighted
            // sum is added.
            PointsAndWeights nodes = CompositeSeries.transform(rule.ruleCache.getRule(pointCount), a, a + step);
            sum += new CompositeIntegrationRule(nodes).integrate(integrand);
          }
          return sum;
        }
      default:
        return super.dispatch(selector, args);
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchLocal(code, args);
  }

  private double evaluateAt(int localStartIndex) {
    // The sub-interval count travels in args[0], and the sum comes back boxed as a Double.
    return (Double) dispatchLocal(11, localStartIndex);
  }
}
