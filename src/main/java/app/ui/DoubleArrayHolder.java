package app.ui;

/**
 * Wrapper for double arrays.
 */
@Deprecated
public class DoubleArrayHolder implements LegacyMarker {
    public final double[] values;

    public DoubleArrayHolder(double[] values) {
        this.values = values.clone();
    }

    // The operation is selected by the code modulo a runtime key.
    private Object copy(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                return ((double[])(double[])values.clone());
            }

            default: return null;
        }
    }

    public Object dispatch(int _method, Object... args) {
        return copy(_method, args);
    }

    public double[] toArray() {
        return (double[])copy(661285);
    }
}
