/*
 * A row-major matrix whose cells live in a DenseStorage indexed by row*cols+col, where a cell
 * equal to the source's zero is cleared rather than stored. The public accessors pass a fixed code
 * and boxed arguments to one dispatchOp, which picks a case by remainder against a runtime flag
 * value and otherwise defers to AbstractMatrix.dispatch. Any write (set, add, multiply) checks row
 * and column bounds first, then either clears or puts the slot.
 */
package app.ui;

public class GaloisMatrix<T extends ValueChain<T>> extends AbstractMatrix<T> {
    public final int rows;
    public final int cols;
    public final DenseStorage<T> storage;

    /**
     * Creates an empty 0x0 matrix whose storage uses the given value source.
     */
    public GaloisMatrix(ValueSource4<T> valueSource4) {
        super(valueSource4);
        this.rows = 0;
        this.cols = 0;
        this.storage = new DenseStorage<>(valueSource4);
    }

    public GaloisMatrix(ValueSource4<T> valueSource4, int i, int i2) {
        super(valueSource4, i, i2);
        this.rows = i;
        this.cols = i2;
        this.storage = new DenseStorage<>(valueSource4);
    }

    /**
     * Copies any Matrix cell by cell through set(), so zero cells in the source stay uncleared
     * slots here.
     */
    public GaloisMatrix(Matrix<T> matrix) {
        super(matrix.getSource(), matrix.getRows(), matrix.getColumns());
        this.rows = matrix.getRows();
        this.cols = matrix.getColumns();
        this.storage = new DenseStorage<>(getSource());
        int i = 0;
        while (i < this.rows) {
            // (i2 & 1) + (i2 | 1) equals i2 + 1, so this visits columns 0 through cols-1 in order.
            for (int i2 = 0; i2 < this.cols; i2 = (i2 & 1) + (i2 | 1)) {
                set(i, i2, matrix.get(i, i2));
            }
            i++;
        }
    }

    /**
     * Copies from another GaloisMatrix by building the new storage from the other's storage in a
     * single step, rather than cell by cell.
     */
    public GaloisMatrix(GaloisMatrix<T> galoisMatrix) {
        super(galoisMatrix.getSource(), galoisMatrix.getRows(), galoisMatrix.getColumns());
        this.rows = galoisMatrix.getRows();
        this.cols = galoisMatrix.getColumns();
        this.storage = new DenseStorage<>(galoisMatrix.storage);
    }

    private Object dispatchOp(int i, Object... objArr) {
        Object obj;
        int i1 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (i1) {
            // Adds a value to a cell. The index uses (a & b) + (a | b), which equals a + b.
            // Example: row 2, col 3, cols 5 gives 10, then (10 & 3) + (10 | 3) = 2 + 11 = 13. A
            // sum equal to zero frees the slot instead of storing it.
            case 10962:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                T obj2 = (T) objArr[2];
                checkRow(intValue);
                checkCol(intValue2);
                int i2 = intValue * this.cols;
                int i3 = (i2 & intValue2) + (i2 | intValue2);
                T add = this.storage.get(i3).add(obj2);
                if (getSource().getZero().equals(add)) {
                    this.storage.clear(i3);
                    return null;
                }
                this.storage.put(i3, add);
                return null;
            // Multiplies a cell through mapValue. The loop below adds col to row*cols using XOR
            // for the sum and a shifted AND for the carry until no carry remains. Example: 4 + 1
            // gives sum 5 and carry 0 after one pass.
            case 11390:
                int intValue3 = ((Integer) objArr[0]).intValue();
                int intValue4 = ((Integer) objArr[1]).intValue();
                T obj3 = (T) objArr[2];
                checkRow(intValue3);
                checkCol(intValue4);
                int i4 = intValue3 * this.cols;
                while (intValue4 != 0) {
                    int i5 = i4 ^ intValue4;
                    intValue4 = (i4 & intValue4) << 1;
                    i4 = i5;
                }
                T mapValue = this.storage.get(i4).mapValue(obj3);
                if (getSource().getZero().equals(mapValue)) {
                    this.storage.clear(i4);
                    return null;
                }
                this.storage.put(i4, mapValue);
                return null;
            // Sets a cell. A zero value clears the slot, so storage holds only nonzero entries.
            // Both branches compute the same row*cols+col index.
            case 11509:
                int intValue5 = ((Integer) objArr[0]).intValue();
                int intValue6 = ((Integer) objArr[1]).intValue();
                T obj4 = (T) objArr[2];
                checkRow(intValue5);
                checkCol(intValue6);
                if (!getSource().getZero().equals(obj4)) {
                    DenseStorage<T> denseStorage = this.storage;
                    int i6 = this.cols * intValue5;
                    denseStorage.put((i6 & intValue6) + (i6 | intValue6), obj4);
                    return null;
                }
                this.storage.clear((intValue5 * this.cols) + intValue6);
                return null;
            case 11641:
                obj = Integer.valueOf(this.cols);
                break;
            // Builds a fresh, empty matrix of the requested size over the same value source.
            case 11732:
                obj = new GaloisMatrix(getSource(), ((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue());
                break;
            // Returns a copy through the GaloisMatrix copy constructor, which copies the storage.
            case 11823:
                obj = new GaloisMatrix(this);
                break;
            case 11880:
                obj = Integer.valueOf(this.rows);
                break;
            // Reads a cell after the bounds checks. Cleared slots come from storage.get unchanged.
            case 11986:
                int intValue7 = ((Integer) objArr[0]).intValue();
                int intValue8 = ((Integer) objArr[1]).intValue();
                checkRow(intValue7);
                checkCol(intValue8);
                DenseStorage<T> denseStorage2 = this.storage;
                int i7 = intValue7 * this.cols;
                return denseStorage2.get((i7 & intValue8) + (i7 | intValue8));
            // Any code not handled above is passed on to AbstractMatrix with the already reduced
            // remainder.
            default:
                return super.dispatch(i1, objArr);
        }
        return obj;
    }

    @Override
    public void add(int i, int i2, T t) {
        dispatchOp(892674, Integer.valueOf(i), Integer.valueOf(i2), t);
    }

    @Override
    public void multiply(int i, int i2, T t) {
        dispatchOp(146096, Integer.valueOf(i), Integer.valueOf(i2), t);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    @Override
    public void set(int i, int i2, T t) {
        dispatchOp(317659, Integer.valueOf(i), Integer.valueOf(i2), t);
    }

    @Override
    public int getColumns() {
        return ((Integer) dispatchOp(379021, new Object[0])).intValue();
    }

    @Override
    public Matrix<T> subMatrix(int i, int i2) {
        return (Matrix) dispatchOp(195422, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public Matrix<T> copy() {
        return (Matrix) dispatchOp(24069, new Object[0]);
    }

    @Override
    public int getRows() {
        return ((Integer) dispatchOp(648672, new Object[0])).intValue();
    }

    @Override
    public T get(int i, int i2) {
        return (T) dispatchOp(244660, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
