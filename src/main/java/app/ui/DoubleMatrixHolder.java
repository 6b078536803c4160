/*
 * Holds a two-dimensional array of doubles for a SlotHolder that is registered under
 * NumberValue2's type code. Its public methods pack their arguments into an array and send them
 * through handle with a fixed code. handle reduces the code modulo a runtime key and runs the
 * matching case, and it passes any other result to the superclass. The matrix has to be allocated
 * before any element can be stored in it.
 */
package app.ui;

public class DoubleMatrixHolder extends SlotHolder {
    /**
     * Stays null until the allocation case runs and is indexed row first, so a store made before
     * that throws NullPointerException.
     */
    public double[][] matrix;

    public DoubleMatrixHolder() {
        super(NumberValue2.TYPE_CODE);
    }

    @Override
    public void layoutItem(int numRows, int numCols, int rowStart, int rowEnd, int colStart, int colEnd) {
        Object[] args = { numRows, numCols, rowStart, rowEnd, colStart, colEnd };

        handle(1112961, args);
    }

    @Override
    public void setValue(int row, int col, ValueChain value) {
        Object[] args = { row, col, value };

        handle(73221, args);
    }

    @Override
    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        int bitset = code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey());
        // The reduced value, not the raw code, is what reaches the superclass when no case here
        // matches.
        switch (bitset) {
            case 10821: {
                final int numRows = (Integer) args[0];
                final int numCols = (Integer) args[1];
                final int rowStart = (Integer) args[2];
                final int rowEnd = (Integer) args[3];
                final int colStart = (Integer) args[4];
                final int colEnd = (Integer) args[5];

                // Only numRows and numCols set the shape, and each call replaces the whole array
                // with a new zero-filled one, so all earlier values are lost.
                matrix = new double[numRows][numCols];

                return null;
            }
            case 11991: {
                final int row = (Integer) args[0];
                final int col = (Integer) args[1];
                final ValueChain v = (ValueChain) args[2];
                // A value that is not a NumberValue2 throws ClassCastException, and a row or col
                // outside the allocated size throws ArrayIndexOutOfBoundsException.
                NumberValue2 n = (NumberValue2) v;

                matrix[row][col] = n.doubleValue();

                return null;
            }
        }

        return super.dispatch(bitset, args);
    }
}
