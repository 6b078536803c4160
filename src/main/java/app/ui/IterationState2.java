/*
 * Cursor over a matrix that holds an index, starting at 0, and reads or writes the matrix entry at
 * that index. getValue and setValue both look the index up through getIndex on each call. Nothing
 * in this class changes index after construction, but it is a public field.
 */
package app.ui;

public class IterationState2 {
    public int index;
    public final Matrix2 matrix;

    public IterationState2(Matrix2 matrix) {
        this.matrix = matrix;
        this.index = 0;
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        switch (i10 % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                return Integer.valueOf(this.index);
            case 2:
                return Double.valueOf(this.matrix.getEntry(getIndex()));
            case 3:
                double dDoubleValue = ((Double) objArr[0]).doubleValue();
                this.matrix.setEntry(getIndex(), dDoubleValue);
                return null;
            default:
                return null;
        }
    }

    public int getIndex() {
        return ((Integer) dispatchInternal(722515, new Object[0])).intValue();
    }

    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }

    public void setValue(double value) {
        dispatchInternal(379629, Double.valueOf(value));
    }

    public double getValue() {
        return ((Double) dispatchInternal(391874, new Object[0])).doubleValue();
    }
}
