/*
 * Holds a double array paired with a Double weight, cloning the array on the way in by default and
 * again on the way out. One case builds a SerializedDoubles from the stored values and the weight.
 */
package app.ui;

import java.io.Serializable;

public class DoubleArrayHolder2 extends DoublePair<double[], Double> implements Serializable {
    public static final long SERIAL_VERSION = 20120513L;

    public DoubleArrayHolder2(double[] location, double lonWeight) {
        this(location, lonWeight, true);
    }

    public DoubleArrayHolder2(double[] location, double weight, boolean copy) {
        // With copy true the array is cloned; a null location stays null either way. With copy
        // false the caller's array is stored as is, so later changes to it show through.
        super(copy ? (location == null ? null : location.clone()) : location, weight);
    }

    private Object toSerializedForm() {
        return (Object) this.handleEvent(808244);
    }

    private Object handleEvent(int code, Object... args) {
        Object obj;
        int key = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 2 -> {
                double[] o = super.values;
                obj = (o == null ? null : o.clone());
                break;
            }
            case 8 -> obj = (new SerializedDoubles(values, getSecond().doubleValue()));
            // Unmatched keys go to the DoublePair dispatcher as the already reduced key, not the
            // original code.
            default -> {return super.dispatch(key, args);}
        }
        return obj;
    }

    /**
     * Returns a copy of the values, or null if there are none.
     */
    public double[] getValues() {
        return (double[]) this.handleEvent(281660);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }
}
