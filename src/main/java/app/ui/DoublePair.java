package app.ui;

import java.io.Serializable;

/**
 * Two double arrays held together.
 */
public class DoublePair implements Serializable {
    /**
     * Version constant.
     */
    public static final long SERIAL_VERSION = 20120513L;
    /**
     * The first array.
     */
    public final double[] first;
    /**
     * The second array.
     */
    public final double[] second;

    /**
     * Creates the pair.
     *
     * @param first  the first array
     * @param second the second array
     */
    public DoublePair(double[] first, double[] second) {
        this.first = first.clone();
        this.second = second.clone();
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return new DoubleArrayPair(first, second, false);
            default:
                return null;
        }
    }

    /**
     * Wraps both arrays in a {@link DoubleArrayPair}.
     *
     * @return the wrapping pair
     */
    private Object copy() {
        return (Object) dispatch(857222);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
