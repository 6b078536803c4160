/*
 * Extends AbstractOperator with a VectorWrapper source and a Matrix2 second. Lifting an output
 * matrix combines its entries with those of second through GeometryMath.combine and wraps the
 * result in a DenseMatrix3. Two cases return second.getValues(), and ids not handled here go on to
 * AbstractOperator.dispatch.
 */
package app.ui;

public class PairSource extends AbstractOperator {
    public final VectorWrapper source;
    public final Matrix2 second;

    public PairSource(VectorWrapper source, Matrix2 second) {
        this.source = source;
        this.second = second;
    }

    private Object handle(int id, Object... objects) {
        // ids are reduced modulo a key supplied at run time
        int reduced = id % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 10760:
                Matrix2 output = (Matrix2) objects[0];
                return new DenseMatrix3(GeometryMath.combine(output.getEntries(), second.getEntries()), false);
            case 11641:
                return second.getValues();
            case 11880:
                return second.getValues();
        }
        // The already reduced id, not the original one, is passed to the parent dispatch.
        return super.dispatch(reduced, objects);
    }

    @Override
    public Matrix2 lift(Matrix2 output) {
        return (Matrix2) handle(953702, output);
    }

    @Override
    public Object dispatch(int event, Object... objects) {
        return handle(event, objects);
    }

    @Override
    public int rowCount() {
        return ((Integer) handle(1113781));
    }

    @Override
    public int columnCount() {
        return ((Integer) handle(783378));
    }
}
