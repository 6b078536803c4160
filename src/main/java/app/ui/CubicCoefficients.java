/*
 * An exception, built on WrappedArgumentException, that carries four double values x0 to x3 plus
 * an optional message key and extra arguments. Getters read the fields through a private switch.
 * Codes it does not handle are passed on to the parent's dispatchAll, so the two classes share one
 * code space.
 */
package app.ui;

public class CubicCoefficients extends WrappedArgumentException {
    public static final long serialVersionUID = -3629324471511904459L;
    public final double x0;
    public final double x1;
    public final double x2;
    public final double x3;

    public CubicCoefficients(double d, double d2, double d3, double d4) {
        // The short constructor supplies ErrorCode2.SAME_SIGN_AT_ENDPOINTS as the message key and
        // no extra arguments.
        this(ErrorCode2.SAME_SIGN_AT_ENDPOINTS, d, d2, d3, d4);
    }

    public CubicCoefficients(LocalizedText localizedText, double d, double d2, double d3, double d4, Object... objArr) {
        // The parent receives the same four values followed by objArr, and this class keeps its
        // own copies as final fields.
        super(localizedText, d, d2, d3, d4, objArr);
        this.x0 = d;
        this.x1 = d2;
        this.x2 = d3;
        this.x3 = d4;
    }

    private Object dispatch(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 1:
                return Double.valueOf(this.x3);
            case 2:
                return Double.valueOf(this.x2);
            case 3:
                return Double.valueOf(this.x1);
            case 4:
                return Double.valueOf(this.x0);
            default:
                // The unchanged code is forwarded so that cases defined in
                // WrappedArgumentException stay reachable.
                return super.dispatchAll(code, objArr);
        }
    }

    public double getX3() {
        // The result is cast to Double and unboxed, so a null from the dispatch would throw
        // NullPointerException here.
        return ((Double) dispatch(1065406, new Object[0])).doubleValue();
    }

    @Override
    public Object dispatchAll(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public double getX2() {
        return ((Double) dispatch(759254, new Object[0])).doubleValue();
    }

    public double getX1() {
        return ((Double) dispatch(220429, new Object[0])).doubleValue();
    }

    public double getX0() {
        return ((Double) dispatch(159201, new Object[0])).doubleValue();
    }
}
