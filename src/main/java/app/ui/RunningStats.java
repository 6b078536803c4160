/*
 * Wraps a DoubleBuffer2 delegate that does the accumulating and reports averages derived from it:
 * sum divides by the delegate's count, and evaluate divides by the range length. Every copy goes
 * through copyState, which copies the state and gives the destination the delegate's copy() in
 * place of its own.
 */
package app.ui;

import java.io.Serializable;

public class RunningStats extends AbstractDoubleSummary implements Serializable {

    public static final long serialVersionUID = -8178734905303459453L;
    public DoubleBuffer2 delegate;

    public RunningStats() {

        this.delegate = new MeanAccumulator();
    }

    public RunningStats(RunningStats stats) {
        copyState(stats, this);
    }

    public static void copyState(RunningStats source, RunningStats dest) {
        ActivityDetailHandler.checkNotNull(source);
        ActivityDetailHandler.checkNotNull(dest);
        dest.setState(source.state);
        dest.delegate = source.delegate.copy();
    }

    public RunningStats(MeanAccumulator buffer) {
        this.delegate = buffer;
    }

    @Override
    public void push(final double val) {
        delegate.push(val);
    }

    @Override
    public UnivariateSummary getSummary() {
        return duplicate();
    }

    @Override
    public long count() {
        return delegate.count();
    }

    @Override
    public double sum() {
        // Divides the delegate's sum by its count, and returns NaN when the count is zero instead
        // of dividing.
        return delegate.count() > 0 ? delegate.sum() / delegate.count() : Double.NaN;
    }

    @Override
    public double evaluate(double[] values, int begin, int length) {
        return delegate.evaluate(values, begin, length) / length;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    public RunningStats duplicate() {
        // The MeanAccumulator made by the default constructor is replaced in copyState by a copy
        // of this object's delegate.
        RunningStats result = new RunningStats();
        copyState(this, result);
        return result;
    }

    @Override
    public DoubleBuffer2 copy() {
        return duplicate();
    }

    public DoubleBuffer2 getBuffer() {
        return delegate;
    }

}
