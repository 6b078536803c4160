/*
 * Implements MatrixOperand by combining a delegate operand with a wrapped RealMatrix. Each
 * interface method passes an opcode to dispatchImpl, and the switch cases combine the two.
 * Readiness comes from the delegate alone. A Matrix2 is transformed by the delegate and then
 * merged by wrapped.combine. A RealMatrix goes through delegate.apply and then wrapped.apply. A
 * fresh matrix is built from wrapped.getSource() and fed back through apply. The delegate is
 * fixed, but wrapped is a public mutable field, so later calls use whatever matrix it holds at the
 * time.
 */
package app.ui;

public class ForwardingWrapper implements MatrixOperand {
    public final MatrixOperand delegate;
    public RealMatrix wrapped;

    public ForwardingWrapper(MatrixOperand delegate, RealMatrix realMatrix) {
        this.delegate = delegate;
        wrapped = realMatrix;
    }

    /**
     * Behaves exactly like the two-argument constructor; the marker is not stored.
     */
    public ForwardingWrapper(MatrixOperand delegate, RealMatrix realMatrix, ForwardingMarker marker) {
        this(delegate, realMatrix);
    }

    // Routes every operation through an opcode switch
    private Object dispatchImpl(int _op, Object... _args) {
        Object result;
        // The modulo divisor is mixed from RandomSource.nextInt3(), so which branch runs depends
        // on that value; unmatched remainders return null.
        switch (_op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11007: {
                Matrix2 matrix2 = (Matrix2) _args[0];
                // The order matters: the delegate transforms first, and wrapped combines that
                // result.
                result = wrapped.combine(delegate.transform(matrix2));
                break;
            }
            case 11292:
                // Calls the public apply, so the newly built matrix also passes through the
                // delegate and then wrapped.
                result = apply(MatrixFactory.create(wrapped.getSource()));
                break;
            case 11471:
                result = delegate.isReady();
                break;
            case 11784: {
                RealMatrix realMatrix = (RealMatrix) _args[0];
                result = wrapped.apply(delegate.apply(realMatrix));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean isReady() {
        return (Boolean) dispatchImpl(219653);
    }

    @Override
    public Matrix2 transform(Matrix2 matrix2) {
        return (Matrix2) dispatchImpl(1100901, matrix2);
    }

    @Override
    public RealMatrix apply(RealMatrix realMatrix) {
        return (RealMatrix) dispatchImpl(1003710, realMatrix);
    }

    @Override
    public RealMatrix createFrom() {
        return (RealMatrix) dispatchImpl(305196);
    }

    @Override
    public Object dispatch(int _op, Object... _args) {
        return dispatchImpl(_op, _args);
    }
}
