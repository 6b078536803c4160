/*
 * Estimates an integral of solver.value over [lowerBound, upperBound] by repeated trapezoid
 * refinement, keeping the running estimate in lastEstimate. One dispatch case builds stage n from
 * stage n-1 by adding midpoints. Another evaluates stages until two successive estimates agree
 * within the base class's relative ratio or absolute accuracy. Each public method passes a numeric
 * id to dispatchPrivate, which reduces it by a key and hands unknown cases to the base class.
 */
package app.ui;

public class AdaptiveSimpsonIntegrator extends IntegratorBase {
  /**
   * Running estimate from the latest stage; stage n builds on stage n-1's value, so stages must be
   * computed in order 0, 1, 2 and so on.
   */
  public double lastEstimate;

  public AdaptiveSimpsonIntegrator() {
    super(3, MAX_DEPTH_LIMIT);
  }

  public AdaptiveSimpsonIntegrator(int evaluationsLimit, int maxDepth) {
    super(evaluationsLimit, maxDepth);
    // The base constructor runs first, so its own checks apply before this cap of 64.
    if (maxDepth > MAX_DEPTH_LIMIT)
        throw new NumberRangeException(Integer.valueOf(maxDepth), Integer.valueOf(MAX_DEPTH_LIMIT), false);
  }

  public AdaptiveSimpsonIntegrator(double min, double max, int evaluationsLimit, int maxDepth) {
    super(min, max, evaluationsLimit, maxDepth);
    if (maxDepth > MAX_DEPTH_LIMIT)
        throw new NumberRangeException(Integer.valueOf(maxDepth), Integer.valueOf(MAX_DEPTH_LIMIT), false);
  }

  private static final int MAX_DEPTH_LIMIT = 64;

  public double evaluate(IntegratorBase solver, int i)
  {
    return ((Double)dispatchPrivate(428614,solver,i)).doubleValue();
  }

  private Object dispatchPrivate(int _methodId, java.lang.Object... args) {
    int caseId = _methodId % (0xbe4e639f ^ DispatchKey.value());
    switch (caseId) {
      case 2: {
        double left = evaluate(this, 0);
        incrementEvaluations();
        while (true) {
            int number = nextIndex();
            double right = evaluate(this, number);
            // Stops only once the stage index reaches getFirstIndex and the change is small; with
            // left 1.0, right 1.001 and ratio 0.01 the bound is 0.01*2.001*0.5 = 0.010005, and
            // 0.001 is below it.
            if (number >= getFirstIndex() &&
                    (MathOps.abs(right - left) <= getRatio() * (MathOps.abs(left) + MathOps.abs(right)) * 0.5 ||
                    MathOps.abs(right - left) <= getAbsoluteAccuracy())) {
                return Double.valueOf(right);
            }

            incrementEvaluations();
            left = right;
        }
      }
      case 4: {
        IntegratorBase solver = (IntegratorBase) args[0];
        int n = (int) args[1];
        double result;
        if(n == 0) {
            final double a = solver.lowerBound;
            final double b = solver.upperBound;

            // Stage 0 is the plain trapezoid: for a=0, b=2, f(a)=1, f(b)=3 it gives 0.5*2*4 = 4.
            lastEstimate = 0.5 * (b - a) * (solver.value(a) + solver.value(b));

            result = lastEstimate;
        } else {
            // Stage n adds 2^(n-1) midpoints: over [0,1], n=1 samples 0.5 and n=2 samples 0.25 and
            // 0.75.
            final long numPoints = 1L << (n - 1);

            double sum = 0.0;
            final double a = solver.lowerBound;
            final double b = solver.upperBound;
            final double dx = (b - a) / numPoints;

            double x = a + 0.5 * dx;
            for (long i = 0; i < numPoints; i++) {
                sum += solver.value(x);
                x += dx;
            }

            // Averaging the old estimate with sum*dx halves the step without evaluating the
            // earlier points again.
            lastEstimate = 0.5 * (lastEstimate + sum * dx);

            result = lastEstimate;
        }

        return Double.valueOf(result);
      }
    }
    // Unmatched ids reach the base class with the already reduced caseId.
    return super.dispatch(caseId, args);
  }

  @Override
  public Object dispatch(int _methodId, java.lang.Object... args) {
    return dispatchPrivate(_methodId,args);
  }

  @Override
  public double integrate() {
    return ((Double)dispatchPrivate(1114388)).doubleValue();
  }
}
