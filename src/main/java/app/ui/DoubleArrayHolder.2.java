/*
 * Keeps its own copy of a double array. The constructor clones the input, and getValues returns a
 * fresh clone produced in dispatch. Later changes to the caller's array or to a returned copy
 * therefore never reach the stored values. A null input makes the constructor throw
 * NullPointerException.
 */
package app.ui;

/**
 * Holds a copy of a {@code double[]} and hands out copies of it.
 */
@Deprecated
public class DoubleArrayHolder implements LegacyMarker {

    public final double[] values;

    private Object dispatch(int code, Object... args) {
        int codeIndex = code % (0xbe4e639f ^ DispatchKey.get());
        switch (codeIndex) {
            case 1:
                return values.clone();
            default:
                return null;
        }
    }

    public DoubleArrayHolder(double[] values) {
        this.values = values.clone();
    }

    public double[] getValues() {
        return (double[]) dispatch(906205);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
