/*
 * Combines two Matrix2 values through an OptimizerSource. Its cases return one of three things:
 * the first matrix multiplied by the optimizer's result on the second matrix's array, the
 * optimizer's transform of that array, or the second matrix itself. Codes it does not handle fall
 * through to SampleStatistics.
 */
package app.ui;

public class ChainedSource extends SampleStatistics {
    public final Matrix2 first;
    public final OptimizerSource optimizer;
    public final Matrix2 second;

    /**
     * The logger is accepted and dropped, so this builds exactly what the three-argument form
     * builds.
     */
    public ChainedSource(OptimizerSource optimizerProducer, Matrix2 first, Matrix2 second, LoggingEventsLogger loggingEventsLogger) {
        this(optimizerProducer, first, second);
    }

    public ChainedSource(OptimizerSource optimizerProducer, Matrix2 first, Matrix2 second) {
        // The superclass is sized from the first matrix, so first must be non-null here.
        super(first.size());
        this.optimizer = optimizerProducer;
        this.second = second;
        this.first = first;
    }

    @Override // app.ui.SampleStatistics
    public Matrix2 getLast() {
        return (Matrix2) dispatchGet(1016196);
    }

    @Override // app.ui.SampleStatistics
    public Matrix2 getNext() {
        return (Matrix2) dispatchGet(366361);
    }

    @Override // app.ui.SampleStatistics
    public RealMatrix getCurrent() {
        return (RealMatrix) dispatchGet(354709);
    }

    @Override // app.ui.SampleStatistics
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchGet(_methodId, args);
    }

    // Runs the operation selected by the code; unknown codes go to the superclass.
    private Object dispatchGet(final int flags, Object... args) {
        int code = flags % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 11227:
                return this.first.multiply(this.optimizer.optimize(this.second.asArray()));
            case 11821:
                return this.optimizer.transform(this.second.asArray());
            case 12024:
                return this.second;
            default:
                // The already reduced code, not the original flags, is passed up.
                return super.dispatch(code, args);
        }
    }
}
