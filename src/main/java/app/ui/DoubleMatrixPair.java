/*
 * Holds two matrices and returns them through provide and provideSecond, both of which go through
 * dispatch. A reduced code of 11729 yields first, 10767 yields second, and any other code yields
 * null. The array constructor wraps each 2D array in an Array2DRowMatrix.
 */
package app.ui;

public class DoubleMatrixPair implements Provider4 {
    /**
     * Both fields are public and mutable, so the provider returns whatever is stored at the moment
     * of the call.
     */
    public RealMatrix first;
    public RealMatrix second;
    public DoubleMatrixPair(RealMatrix x, RealMatrix y) {
        this.first = x;
        this.second = y;
    }

    public DoubleMatrixPair(double[][] x, double[][] y) {
        this(new Array2DRowMatrix(x), new Array2DRowMatrix(y));
    }

    @Override
    public RealMatrix provide() {
        return (RealMatrix) dispatch(464831);
    }

    @Override
    public RealMatrix provideSecond() {
        return (RealMatrix) dispatch(721035);
    }

    @Override
    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        RealMatrix matrix;
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 10767:
                matrix = this.second;
                break;
            case 11729:
                matrix = this.first;
                break;
            default:
                return null;
        }
        return matrix;
    }
}
