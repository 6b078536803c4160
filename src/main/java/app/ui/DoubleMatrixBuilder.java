/*
 * Collects Rational entries into a two-dimensional double array. The branch taking six integers
 * allocates the matrix from its first two values. The branch taking a row, a column and an entry
 * converts the entry to double and stores it. Storing therefore needs an allocation first, or the
 * matrix is still null. Keys that match neither branch are handed to SlotHolder's dispatch.
 */
package app.ui;

import java.lang.reflect.Array;

public class DoubleMatrixBuilder extends SlotHolder {
    public double[][] matrix;

    @Override
    public void layoutItem(int row, int column, int rowSpan, int columnSpan, int rowBlockSize, int columnBlockSize) {
        dispatchInternal(917025, row, column, rowSpan, columnSpan, rowBlockSize, columnBlockSize);
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        int key = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 11991: {
                int row = (Integer) objs[0];
                int column = (Integer) objs[1];
                // The entry must really be a Rational, because any other ValueChain fails the
                // cast.
                Rational entry = (Rational) (ValueChain) objs[2];
                this.matrix[row][column] = entry.doubleValue();
                break;
            }
            case 10821: {
                int rows = (Integer) objs[0];
                int columns = (Integer) objs[1];
                ((Integer) objs[2]).intValue();
                ((Integer) objs[3]).intValue();
                ((Integer) objs[4]).intValue();
                ((Integer) objs[5]).intValue();
                int[] dimensions = new int[2];
                dimensions[1] = columns;
                dimensions[0] = rows;
                // The dimensions {rows, columns} make a double[rows][columns] filled with zeros.
                // For example, 3 and 2 give three rows of two. Allocating again replaces any
                // earlier matrix.
                this.matrix = (double[][]) Array.newInstance(double.class, dimensions);
                break;
            }
            default: {
                // Passes the already reduced key, not the original one, to the superclass.
                return super.dispatch(key, objs);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    @Override
    public void setValue(int row, int column, ValueChain entry) {
        dispatchInternal(697767, row, column, entry);
    }

    public DoubleMatrixBuilder() {
        super(Rational.ZERO);
    }
}
