/*
 * Holds two double arrays, cloned on construction by default and cloned again when read, so
 * callers cannot alter the stored arrays; serialization writes a DoubleArrayPair5 in its place.
 */
package app.ui;

import java.io.Serializable;

public class DoubleArrayPair3 extends DecompResult<double[], double[]> implements Serializable {
    public static final long serialVersionUID = 20120513L;

    public DoubleArrayPair3(double[] first, double[] second) {
        this(first, second, true);
    }

    /**
     * With copyArguments false, the caller's arrays are stored as they are and later edits to them
     * show through.
     */
    public DoubleArrayPair3(double[] first, double[] second, boolean copyArguments) {
        super(copyArguments ? (first == null ? null : first.clone()) : first, copyArguments ? (second == null ? null : second.clone()) : second);
    }

    private Object writeReplace() {
        return new DoubleArrayPair5(first, getSecondCopy());
    }

    public double[] getFirst() {
        return first == null ? null : first.clone();
    }

    @Override
    public double[] getSecond() {
        return getSecondCopy();
    }

    /**
     * Unlike getSecond, this returns the stored array itself, not a clone.
     */
    public double[] getSecondRef() {
        return (double[]) super.getSecond();
    }

    public double[] getSecondCopy() {
        double[] second = super.getSecond();
        return second == null ? null : second.clone();
    }

}
