package app.ui;

import java.io.Serializable;

/**
 * Implementation of a diagonal matrix.
 */
public class DiagonalMatrix extends AbstractMatrix implements Serializable {

    /** Serializable version identifier. */
    public static final long serialVersionUID = 20121229L;

    /** Entries of the diagonal. */
    public final double[] data;

    /**
     * Creates a matrix with the supplied dimension.
     *
     * @param dimension the number of rows and columns in the matrix
     */
    public DiagonalMatrix(int dimension) {
        // The superclass gets the same value twice, so this matrix is always square.
        super(dimension, dimension);
        // Every diagonal entry starts at zero, so a new matrix is the zero matrix of that size.
        data = new double[dimension];
    }

    /**
     * Creates a matrix using the input array as the underlying data.
     * <p>
     * The input array is copied, not referenced.</p>
     *
     * @param d data for new matrix
     */
    public DiagonalMatrix(double[] d) {
        this(d, true);
    }

    /**
     * Creates a matrix using the input array as the underlying data.
     * <p>
     * If an array is built specially in order to be embedded in the
     * matrix, the copyArray variable can be set to false in order to
     * avoid copying the array.  This feature is provided in order to
     * avoid the mx creation to require two copies of the data when
     * built from arrays.</p>
     *
     * @param d data for new matrix
     * @param copyArray if true, the input array will be copied, otherwise
     * it will be referenced
     *
     * @see #DiagonalMatrix(double[])
     */
    public DiagonalMatrix(double[] d, boolean copyArray) {
        // The null check runs before clone, so a null array fails here and not inside clone.
        ActivityDetailHandler.checkNotNull(d);
        // When copyArray is false, the caller's array is shared, and later writes to it show up in
        // this matrix.
        data = copyArray ? d.clone() : d;
    }

    /** Throws unless {@code value} is zero. */
    private void requireZero(double value) {
        execute(796006, value);
    }

    private Object execute(int id, Object... args) {
        // The case run depends on id reduced by this run-time modulus, so each caller's id must
        // stay paired with its case label.
        int modulus = SeedProvider4.nextInt3() ^ 0xbe4e639f;
        Object ret = null;
        switch (id % modulus) {
            case 10707:
                int rowDimension = (int) args[0];
                int columnDimension = (int) args[1];
                {
                    // A diagonal matrix must be square, so unequal dimensions are rejected rather
                    // than truncated.
                    if (rowDimension != columnDimension)
                        throw new DimensionMismatchException(rowDimension, columnDimension);
                    ret = new DiagonalMatrix(rowDimension);
                    break;
                }
            case 8:
                DiagonalMatrix subtrahend = (DiagonalMatrix) args[0];
                {
                    MatrixFactory.checkSubtractCompatible(this, subtrahend);
                    final int size = getRowDimension();
                    final double[] difference = new double[size];
                    // For non-negative i, (i & 1) + (i | 1) equals i + 1; for example i = 2 gives
                    // 0 + 3 = 3, and i = 3 gives 1 + 3 = 4.
                    for (int i = 0; i < size; i = (i & 0x01) + (i | 0x01)) // same as i++
                        difference[i] = data[i] - subtrahend.data[i];
                    // The difference array is new and nothing else holds it, so it is wrapped
                    // without a second copy.
                    ret = new DiagonalMatrix(difference, false);
                    break;
                }
            case 7:
                DiagonalMatrix diagonalFactor = (DiagonalMatrix) args[0];
                {
                    MatrixFactory.checkMultiplyCompatible(this, diagonalFactor);
                    int size = getRowDimension();
                    double[] product = new double[size];
                    // The product of two diagonal matrices is the element-wise product of their
                    // diagonals, for example [2, 3] and [4, 5] give [8, 15].
                    for (int i = 0; i < size; i++)
                        product[i] = data[i] * diagonalFactor.data[i];
                    ret = new DiagonalMatrix(product, false);
                    break;
                }
            case 3:
                DiagonalMatrix addend = (DiagonalMatrix) args[0];
                {
                    MatrixFactory.checkAddCompatible(this, addend);
                    final int size = getRowDimension();
                    final double[] sum = new double[size];
                    for (int i = 0; i < size; i++) {
                        sum[i] = data[i] + addend.data[i];
                    }
                    ret = new DiagonalMatrix(sum, false);
                    break;
                }
            case 11637:
                // This uses the copying constructor, so the result never shares its data array
                // with this matrix.
                return new DiagonalMatrix(data);
            case 6:
                boolean singular = false;
                double singularThreshold = (double) args[0];
                {

                    // The loop stops at the first entry within the threshold of zero; an empty
                    // diagonal is never singular.
                    for (int i = 0; i < data.length && !singular; i++) {
                        singular = Precision2.equalsWithinTolerance(data[i], 0, singularThreshold);
                    }
                    ret = singular;
                    break;
                }
            case 11880:
                // Rows and columns both equal the diagonal length.
                return data.length;
            case 16:
                double mustBeZero = (double) args[0];
                {
                    // Any value within one ulp of zero is accepted, because off-diagonal cells can
                    // only hold zero.
                    if (!Precision2.equalsWithUlps(0, mustBeZero, 1)) {
                        throw new NumberRangeException(FastMath.abs(mustBeZero), 0, true);
                    }
                    break;
                }
            case 11615:
                int entryRow = (int) args[0];
                int entryColumn = (int) args[1];
                {
                    MatrixFactory.checkIndices(this, entryRow, entryColumn);
                    // Off-diagonal reads return 0 without touching data, but only after the index
                    // check passes.
                    double entry = (entryRow == entryColumn ? data[entryRow] : 0);
                    ret = entry;
                    break;
                }
            case 11736:
                {
                    int n = getRowDimension();
                    double[][] full = new double[n][n];

                    // A new double[n][n] is already zero-filled, so only the diagonal needs
                    // writing.
                    for (int i = 0; i < n; i++) { // Setting non-zero values not the zero ones
                        full[i][i] = data[i];
                    }
                    ret = full;

                    break;
                }
            case 11641:
                return data.length;
            case 11800:
                RealMatrix other = (RealMatrix) args[0];
                {
                    // A diagonal argument takes the element-wise path and keeps the diagonal
                    // result type.
                    if (other instanceof DiagonalMatrix) {
                        return multiply((DiagonalMatrix) other);
                    }

                    MatrixFactory.checkMultiplyCompatible(this, other);

                    final int columns = other.getColumnDimension();
                    final int rows = other.getRowDimension();
                    final double[][] product = new double[rows][columns];
                    for (int i = 0; i < rows; i = (i & 0x01) + (i | 0x01)) { // same as i++
                        for (int j = 0; j < columns; ++j) {
                            // Row i of the other matrix is scaled by data[i]; for example data =
                            // [2, 3] with row 1 = [4, 5] gives [12, 15].
                            product[i][j] = data[i] * other.getEntry(i, j);
                        }
                    }
                    ret = new MatrixResult(product, false);
                    break;
                }
            case 11943:
                int setRow = (int) args[0];
                int setColumn = (int) args[1];
                double setValue = (double) args[2];
                {
                    // Checking the row alone is enough here, because the row and column are equal.
                    if (setRow == setColumn) {
                        MatrixFactory.checkRowIndex(this, setRow);
                        data[setRow] = setValue;
                        break;
                    }
                    // Off-diagonal cells cannot be stored, so only a zero value is accepted.
                    requireZero(setValue);
                    break;
                }
            case 11048:
                int addRow = (int) args[0];
                int addColumn = (int) args[1];
                double increment = (double) args[2];
                {
                    if (addRow == addColumn) {
                        MatrixFactory.checkRowIndex(this, addRow);
                        data[addRow] += increment;
                        break;
                    }
                    // Adding to an off-diagonal cell keeps it zero only when the increment is
                    // zero.
                    requireZero(increment);
                    break;
                }
            case 11240:
                int scaleRow = (int) args[0];
                int scaleColumn = (int) args[1];
                double scale = (double) args[2];
                {
                    // Scaling an off-diagonal zero leaves it zero, so those cells need no check
                    // and no write.
                    if (scaleRow == scaleColumn) {
                        MatrixFactory.checkRowIndex(this, scaleRow);
                        data[scaleRow] *= scale;
                    }
                    break;
                }
            case 5:
                double inverseThreshold = (double) args[0];
                {
                    // Entries within the threshold of zero are rejected before any reciprocal is
                    // taken.
                    if (isSingular(inverseThreshold)) {
                        throw new MatrixIsSingularException();
                    }
                    double[] result = new double[data.length];

                    for (int i = 0; i < data.length; i++) {
                        // For example, the diagonal [2, 4] inverts to [0.5, 0.25].
                        result[i] = 1 / data[i];
                    }
                    ret = new DiagonalMatrix(result, false);
                    break;
                }
            case 4:
                ret = createScalar(0.0);
                break;
            case 11058:
                Matrix2 vector = (Matrix2) args[0];
                // An ArrayVector hands over its backing array directly; any other vector is
                // converted with toArray.
                ret = MatrixFactory.createVector(operate(vector instanceof ArrayVector
                        ? ((ArrayVector) vector).data : vector.toArray()));
                break;
            case 11400:
                ret = preMultiply((double[]) args[0]);
                break;
            case 11566:
                double[] vectorData = (double[]) args[0];
                // The vector is wrapped as a diagonal without copying, so each element is scaled
                // by the matching diagonal entry.
                ret = multiply(new DiagonalMatrix(vectorData, false)).data;
                break;
            default:
                // Any id not handled here goes to the superclass with the already reduced id.
                return super.dispatch(id % modulus, args);
        }
        return ret;
    }

    /** {@inheritDoc} */
    @Override
    public RealMatrix createMatrix(int rowDimension, int columnDimension) {
        return (RealMatrix) execute(720975, rowDimension, columnDimension);
    }

    /** {@inheritDoc} */
    @Override
    public void addToEntry(int row, int column, double increment) {
        execute(231476, row, column, increment);
    }

    /** {@inheritDoc} */
    @Override
    public Matrix2 multiply(Matrix2 m) {
        return (Matrix2) execute(574374, m);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public RealMatrix transpose() {
        return (RealMatrix) execute(562707);
    }

    /**
     * {@inheritDoc}
     * <p>Off-diagonal entries are always equal to zero.</p>
     */
    @Override
    public double getEntry(int row, int column) {
        return (double) execute(366749, row, column);
    }

    /**
     * Computes the inverse of this matrix, treating entries within
     * {@code scalar} of zero as singular.
     */
    public DiagonalMatrix createScalar(double scalar) {
        return (DiagonalMatrix) execute(930701, scalar);
    }

    /** {@inheritDoc} */
    @Override
    public int getRowDimension() {
        return (int) execute(24126);
    }

    /** {@inheritDoc} */
    @Override
    public int getColumnDimension() {
        return (int) execute(1187257);
    }

    /**
     * {@inheritDoc}
     * <p>Off-diagonal entries are always equal to zero.</p>
     */
    @Override
    public void setEntry(int row, int column, double value) {
        execute(1065099, row, column, value);
    }

    /**
     * Returns whether any diagonal entry is within {@code threshold} of zero.
     */
    public boolean isSingular(double threshold) {
        return (boolean) execute(1028670, threshold);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public double[] operate(double[] v) {
        return (double[]) execute(427764, new Object[]{v});
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public double[] preMultiply(double[] v) {
        return (double[]) execute(170764, new Object[]{v});
    }

    /** Computes the inverse of this matrix. */
    public DiagonalMatrix copy() {
        return (DiagonalMatrix) execute(649042);
    }

    /**
     * <p>This operation does not modify the current instance.</p>
     *
     */
    public DiagonalMatrix subtract(DiagonalMatrix m) {
        return (DiagonalMatrix) execute(293912, m);
    }

    /**
     * <p>This operation does not modify the current instance.</p>
     */
    public DiagonalMatrix add(DiagonalMatrix m) {
        return (DiagonalMatrix) execute(551073, m);
    }

    /**
     * <p>This operation does not modify the current instance.</p>
     */
    public DiagonalMatrix multiply(DiagonalMatrix m) {
        return (DiagonalMatrix) execute(208189, m);
    }

    /** {@inheritDoc} */
    @Override
    public double[][] getData() {
        return (double[][]) execute(1040400);
    }

    /** {@inheritDoc} */
    @Override
    public void multiplyEntry(int row, int column, double factor) {
        execute(1186856, row, column, factor);
    }

    /** {@inheritDoc} */
    @Override
    public RealMatrix multiply(RealMatrix m) {
        return (RealMatrix) execute(1028218, m);
    }

    /**
     * External dispatch enters the same switch as the public methods.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }
}
