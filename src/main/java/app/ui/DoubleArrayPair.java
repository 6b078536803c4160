package app.ui;

import java.io.Serializable;

/**
 * A simple double[] pair that is Serializable.
 */
@Deprecated
public class DoubleArrayPair extends DecompResult<double[], double[]> implements Serializable {

    /**
     * The version number of this class.
     */
    public static final long SERIAL_VERSION = 20120513L;


    /**
     * Creates a new pair value with a copy of the given first and second value.
     *
     * @param aP1 The first value to add in this pair.
     * @param aP2 The second value to add in this pair.
     */
    public DoubleArrayPair(final double[] aP1, final double[] aP2) {
        this(aP1, aP2, true);
    }

    /**
     * Creates a new pair value with a copy of the given first and second value
     * depending on the {@code copy} option.
     *
     * @param aP1  The first value to add in this pair.
     * @param aP2  The second value to add in this pair.
     * @param copy Indicates any data should be copied or re-used.
     */
    public DoubleArrayPair(final double[] aP1, final double[] aP2, final boolean copy) {
        super(copy ? aP1 == null ? null : aP1.clone() : aP1, copy ? aP2 == null ? null : aP2.clone() : aP2);
    }

    private Object getObject() {
        return (Object) dispatchEvent(612310);
    }

    @Override
    public Object getKey() {
        return (Object) dispatchEvent(930697);
    }


    /**
     * Returns the second element in this pair; may be {@code null}.
     *
     * @return The second element in this pair; may be {@code null}.
     */
    public double[] getSecond() {
        return (double[]) dispatchEvent(967438);
    }


    @Override
    public Object execute(int op,Object... params){
        return dispatchEvent(op, params);
    }

    private Object dispatchEvent(int op,Object... params) {
        int reduced = op % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced){
            case 1:
                return getSecondCopy();
            case 2: {
                double[] key = first;
                return key == null ? null : key.clone();
            }
            case 3: {
                double[] k = (double[]) super.getKey();
                return k == null ? null : k.clone();
            }
            case 4:
                return (double[]) super.getKey();
            case 10:
                return new DoublePair(first, getSecondCopy());
            default:
                return super.execute(reduced, params);
        }
    }

    public double[] getFirstCopy() {
        return (double[]) dispatchEvent(942944);
    }

    /**
     * Returns the second element in this pair; may be {@code null}.
     *
     * @return The second element in this pair; may be {@code null}.
     */
    public double[] getSecondCopy() {
        return (double[]) dispatchEvent(624549);
    }




}
