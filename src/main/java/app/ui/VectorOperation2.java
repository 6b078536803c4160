/*
 * Base for operations that apply an AbstractOperator to a Matrix2, leaving the arithmetic to
 * subclasses through apply. One switch branch supplies a zero-filled DenseMatrix3 of op.size() as
 * the output; the other applies into a copy of a caller's output. The ListenerRegistry3 context is
 * either built from an array size or supplied non-null.
 */
package app.ui;

public abstract class VectorOperation2 {
    public final ListenerRegistry3 context;

    public VectorOperation2(int arraySize) {
        this.context = new ListenerRegistry3(arraySize);
    }

    public VectorOperation2(ListenerRegistry3 context) {
        ActivityDetailHandler.checkNotNull(context);
        this.context = context;
    }

    public Matrix2 transform(AbstractOperator op, Matrix2 x) {
        return (Matrix2) handle(942943, op, x);
    }

    public Matrix2 combine(AbstractOperator op, Matrix2 x, Matrix2 out) {
        return (Matrix2) handle(575564, op, x, out);
    }

    public abstract Matrix2 apply(AbstractOperator op, Matrix2 x, Matrix2 out);

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                AbstractOperator op = (AbstractOperator) params[0];
                Matrix2 x = (Matrix2) params[1];
                ActivityDetailHandler.checkNotNull(op);
                // Filling with 0.0 gives apply a defined starting output of op.size() entries.
                Matrix2 y = new DenseMatrix3(op.size());
                y.fill(0.0);
                return apply(op, x, y);
            case 2:
                AbstractOperator op2 = (AbstractOperator) params[0];
                Matrix2 x2 = (Matrix2) params[1];
                Matrix2 out = (Matrix2) params[2];
                ActivityDetailHandler.checkNotNull(out);
                // apply receives out.copy(), so the caller's out keeps its contents and the result
                // must be read from the return value.
                return apply(op2, x2, out.copy());
            default:
                return null;
        }
    }
}
