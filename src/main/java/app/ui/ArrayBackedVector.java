/*
 * Holds a square matrix as its delegate. The array constructor builds a diagonal matrix from the
 * values, and the MatrixData constructor throws DimensionException, carrying both dimensions, for
 * non-square input.
 */
package app.ui;

@Deprecated
public class ArrayBackedVector implements LegacyMarker {
    public final MatrixData delegate;

    public ArrayBackedVector(double[] values) {
        this.delegate = new DiagonalMatrixData(values);
    }

    public ArrayBackedVector(MatrixData matrixData) {
        if (matrixData.getRowDimension() != matrixData.getColumnDimension()) {
            throw new DimensionException(matrixData.getRowDimension(), matrixData.getColumnDimension());
        }
        this.delegate = matrixData.getDelegate();
    }
}
