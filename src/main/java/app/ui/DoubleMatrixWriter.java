/*
 * Writes single double values into a caller-supplied 2D array, treating incoming row and column
 * indices as relative to offsets set by a configuration call. The configure, set and dispatch
 * calls each pass a code to one private handler. The handler takes the remainder of that code
 * against a divisor built from DispatchKey and runs the matching branch. Unmatched codes go to the
 * parent visitor. Until configuration runs, both offsets are zero, so indices are used unchanged.
 */
package app.ui;

public class DoubleMatrixWriter extends NoOpMatrixVisitor {
    public final AbstractMatrix matrix;
    public final double[][] data;
    public int colOffset;
    public int rowOffset;

    private Object handle(int op, Object... args) {
        // The divisor depends on DispatchKey.value(), so the branch a given code reaches is only
        // fixed at run time.
        int key = op % (0xbe4e639f ^ DispatchKey.value());
        switch (key) {
            case 0x2A45: {
                ((Integer)args[0]).intValue();
                ((Integer)args[1]).intValue();
                // Only the third and fifth integers are kept, as the row and column offsets; the
                // others are unboxed and discarded, which still throws if any is null or not an
                // Integer.
                int row = (Integer)args[2];
                ((Integer)args[3]).intValue();
                int col = (Integer)args[4];
                ((Integer)args[5]).intValue();
                rowOffset = row;
                colOffset = col;
                return null;
            }
            case 0x2D25: {
                // Example: with rowOffset 10 and colOffset 3, a write to (12, 5) lands in
                // data[2][2]; an index below its offset gives a negative subscript and an
                // ArrayIndexOutOfBoundsException.
                int row = (Integer)args[0];
                int col = (Integer)args[1];
                double value = (Double)args[2];
                // Indices are stored relative to the configured offsets
                data[row - rowOffset][col - colOffset] = value;
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    /**
     * The array reference itself is stored, so every write is visible to whoever supplied it.
     */
    public DoubleMatrixWriter(AbstractMatrix abstractMatrix, double[][] dArr) {
        this.matrix = abstractMatrix;
        this.data = dArr;
    }

    @Override
    public void configure(int i, int i2, int i3, int i4, int i5, int i6) {
        handle(0xB00C1, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6));
    }

    @Override
    public void set(int i, int i2, double d) {
        handle(0x538B7, Integer.valueOf(i), Integer.valueOf(i2), Double.valueOf(d));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
