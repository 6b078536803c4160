/*
 * Holder of a double array whose entries are each zero or greater.
 */
package app.ui;

public class NonNegativeDoubles implements Marker5 {
    public final double[] values;

    public NonNegativeDoubles(double[] values) {
        // Throws NumericValue with the first negative entry, so {1.0, -2.0} fails on -2.0. NaN
        // passes, since NaN < 0.0 is false.
        for (int i = 0; i < values.length; ++i) {
            if (values[i] < 0.0) {
                throw new NumericValue(Double.valueOf(values[i]));
            }
        }
        // Keeps a copy, so later writes to the caller's array cannot break the check. The getter
        // case copies again on the way out.
        this.values = (double[])values.clone();
    }

    public double[] getValues() {
        return (double[])this.dispatchInternal(918451, new Object[0]);
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchInternal(int channels, Object ... callback) {
        Object result;
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 1: {
                return (double[])this.values.clone();
            }
        }
        result = null;
        return result;
    }

    public Object dispatch(int channels, Object ... args) {
        return this.dispatchInternal(channels, args);
    }
}
