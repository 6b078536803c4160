/*
 * Convergence test that counts two results as equal when their values differ by no more than a
 * relative or an absolute tolerance. When a limit is set, it also counts them as equal once the
 * iteration count reaches that limit.
 */
package app.ui;

public class ProximityRule extends TolerancePair {
  /**
   * Marks that no iteration limit applies.
   */
  public static final int NO_LIMIT = -1;
  public final int limit;

  private Object execute(int method, Object... objects) {
    Boolean valueOf;
    switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        {
          int intValue = (Integer) objects[0];
          DecompResult a2 = (DecompResult) objects[1];
          DecompResult b2 = (DecompResult) objects[2];
          int i2 = this.limit;
          // Once the limit is reached the values always count as equal.
          if (!(i2 == -1 || intValue < i2)) {
            valueOf = true;
          } else {
            // Both results must hold Double values; any other value type fails the cast.
            double a3 = ((Double) a2.getValue()).doubleValue();
            double b3 = ((Double) b2.getValue()).doubleValue();
            // Example: values 100.0 and 100.5 with a relative tolerance of 0.01 differ by 0.5,
            // which is within 100.5 * 0.01 = 1.005, so they count as close; the absolute check
            // against second is needed only when the relative check fails.
            double difference = MathUtils3.abs(a3 - b3);
            if (difference <= MathUtils3.max(MathUtils3.abs(a3), MathUtils3.abs(b3)) * this.relativeTolerance || difference <= this.second) {
              valueOf = true;
            } else {
              valueOf = false;
            }
          }
          break;
        }
      case 11295:
        {
          int intValue = (Integer) objects[0];
          Object a2 = objects[1];
          Object b2 = objects[2];
          valueOf = areClose(intValue, (DecompResult) a2, (DecompResult) b2);
          break;
        }
      default:
        return null;
    }
    return valueOf;
  }

  @Override
  public boolean areEqual(int tolerance, Object a2, Object b2) {
    return ((Boolean) execute(929745, tolerance, a2, b2)).booleanValue();
  }

  @Override
  public Object dispatch(int a2, Object... b2) {
    return execute(a2, b2);
  }

  public boolean areClose(int iteration, DecompResult previous, DecompResult current) {
    return (Boolean) execute(281659, iteration, previous, current);
  }

  public ProximityRule(double relativeThreshold, double absoluteThreshold) {
    super(relativeThreshold, absoluteThreshold);
    this.limit = NO_LIMIT;
  }

  public ProximityRule(double relativeThreshold, double absoluteThreshold, int limit2) {
    super(relativeThreshold, absoluteThreshold);
    // Rejects zero and negative limits, so NO_LIMIT can only come from the two-argument
    // constructor.
    if (limit2 <= 0) {
      throw new NotStrictlyPositiveException(Integer.valueOf(limit2));
    }
    this.limit = limit2;
  }
}
