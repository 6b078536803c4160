/*
 * Pairs a double array with a double value, copying the array unless told not to, and routes its
 * accessors through the coded dispatch, which hands any code it does not handle to the superclass.
 */
package app.ui;

import java.io.Serializable;

@Deprecated
public class DoubleArrayPair2 extends DecompResult<double[], Double> implements Serializable {
    public static final long SERIAL_VERSION = 20120513L;

    public DoubleArrayPair2(double[] dArr, double d) {
        this(dArr, d, true);
    }

    public DoubleArrayPair2(double[] dArr, double d, boolean z) {
        // With z false the caller's array is stored as is and stays shared with the caller; a null
        // array stays null in either case, and d is boxed with Double.valueOf.
        super(z ? dArr == null ? null : (double[]) dArr.clone() : dArr, Double.valueOf(d));
    }

    private Object toTransferObject() {
        return (Object) dispatch(795998);
    }

    private Object dispatch(int arg0, Object... args) {
        // The remainder of the call code modulo a value derived from DispatchKey picks the case;
        // unmatched remainders go to the superclass's invoke, which receives the remainder rather
        // than the original code.
        int code = arg0 % (0xbe4e639f ^ DispatchKey.value());
        Object result;
        switch (code) {
            case 2:
                {
                    double[] dArr = first;
                    // Hands out a fresh copy of the stored array, so callers cannot alter the
                    // pair's array through the result.
                    result = dArr == null ? null : (double[]) dArr.clone();
                    break;
                }
            case 8:
                result = new DoubleArrayPairData(first, getSecond().doubleValue());
                break;
            default:
                return super.invoke(code, args);
        }
        return result;
    }

    @Override
    public Object invoke(int cst, Object... objArr) {
        return dispatch(cst, objArr);
    }

    public double[] getFirst() {
        return (double[]) dispatch(269414);
    }
}
