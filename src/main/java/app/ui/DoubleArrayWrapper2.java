/*
 * Holds its own copy of a double array and hands copies out through dispatch.
 */
package app.ui;

@Deprecated
public class DoubleArrayWrapper2 implements Marker5 {
    public final double[] values;

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return (double[]) this.values.clone();
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public DoubleArrayWrapper2(double[] values) {
        // Cloning keeps later writes to the caller's array out of values, and a null argument
        // throws NullPointerException.
        this.values = (double[]) values.clone();
    }

    public double[] getValues() {
        return (double[]) dispatch(1077649, new Object[0]);
    }
}
