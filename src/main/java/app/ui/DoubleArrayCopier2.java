/*
 * An ArrayOperation whose switch branch returns a new clone of the second array and never writes
 * to the first.
 */
package app.ui;

public class DoubleArrayCopier2 implements ArrayOperation {
    @Override
    public double[] apply(double[] outputScratch, double[] inputScratch) {
        return (double[]) handle(783641, outputScratch, inputScratch);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 12143:
                // The first argument is still cast, so a value that is not a double[] throws
                // ClassCastException.
                double[] scratch = (double[]) params[0];
                return ((double[]) params[1]).clone();
            default:
                return null;
        }
    }
}
