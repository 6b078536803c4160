/*
 * Finds a root by Newton's method on top of ScheduledTaskBase, starting at initialGuess and taking
 * slopes from the subscriber's derivative. computeRoot and solve forward codes to dispatchLocal.
 * Its cases either run the iteration or hand the solve arguments to solveInternal after
 * RangeChecker.check. Codes it does not handle go on to the superclass dispatchEntry.
 */
package app.ui;

@Deprecated
public class NewtonRootFinder extends ScheduledTaskBase {
    public NewtonRootFinder() {
        // The default absolute tolerance is 1.0E-6, passed to the superclass constructor.
        this(1.0E-6);
    }
    
    public NewtonRootFinder(final double n) {
        super(n);
    }
    
    private Object dispatchLocal(int n, Object... args) {
        int code = n % (0xbe4e639f ^ SeedProvider4.nextInt3());
        switch (code) {
            case 2: {
                double doubleValue = this.initialGuess;
                final double absoluteTolerance = this.getAbsoluteTolerance();
                // Newton step: next = x - f(x) / f'(x), until the step is within tolerance.
                while (true) {
                    // incrementIterations is called once for every evaluation of the function.
                    double value = this.evaluate(doubleValue);
                    this.incrementIterations();
                    double next = doubleValue - value / this.subscriber.derivative(doubleValue);
                    // Stops on step size only, not on the size of f(x). For example, with f = x^2
                    // - 2 and x = 2, next is 1.5 and the step is 0.5, so the loop continues.
                    if (MathOps.abs(next - doubleValue) <= absoluteTolerance) {
                        return next;
                    }
                    doubleValue = next;
                }
            }
            case 12123: {
                // The last two values go through RangeChecker.check before solveInternal sees
                // them.
                return super.solveInternal((int)args[0], (LegacyMarker)args[1], RangeChecker.check((double)args[2], (double)args[3]));
            }
            default:
                // The remainder code is forwarded, not the original n.
                return super.dispatchEntry(code, args);
        }
    }
    
    @Override
    public double computeRoot() {
        return (double)this.dispatchLocal(24494);
    }
    
    @Override
    public Object dispatchEntry(int n, Object... args) {
        return this.dispatchLocal(n, args);
    }
    
    @Override
    public double solve(final int n, final DistributionBase distributionBase, final double n2, final double n3) {
        return (double)this.dispatchLocal(832605, n, distributionBase, n2, n3);
    }
}
