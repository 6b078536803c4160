package app.ui;

import java.lang.reflect.Array;

/**
 * Solves linear systems and builds an inverse from a stored decomposition: one real part, one
 * imaginary part and one basis vector per index. A solution is the sum over k of (v_k · b /
 * real_k) · v_k. isNonSingular gates solve and getInverse; each throws
 * NonInvertibleMatrixException when it fails. Magnitudes use both parts, but the divisions use
 * only realParts.
 */
public class ComplexMatrix implements MatrixOperand {

    /**
     * Indexed in parallel with imaginaryParts and vectors; its length sets the dimension used by
     * every method.
     */
    public double[] realParts;

    public double[] imaginaryParts;

    public final DenseMatrix3[] vectors;

    @Override
    public Object dispatchOther(int i, Object... objArr) {
        // Remainders 3, 11007, 11292, 11471 and 11784 route to the matching methods; any other
        // remainder returns null.
        switch (i % (0xbe4e639f ^ ObfuscationKey.value())) {
            case 3:
                return magnitude((Integer) objArr[0]);
            case 11007:
                return solve((Matrix2) objArr[0]);
            case 11292:
                return getInverse();
            case 11471:
                return isNonSingular();
            case 11784:
                return solve((NumberMatrix) objArr[0]);
            default:
                return null;
        }
    }

    public ComplexMatrix(double[] dArr, double[] dArr2, DenseMatrix3[] denseMatrix3Arr) {
        this.realParts = dArr;
        this.imaginaryParts = dArr2;
        this.vectors = denseMatrix3Arr;
    }

    // Modulus of the complex value at the given index
    private double magnitude(int i) {
        // Example: real 3 and imaginary 4 give sqrt(9 + 16) = 5.
        double dArr = this.realParts[i];
        double dArr2 = this.imaginaryParts[i];
        return MathUtils3.sqrt((dArr * dArr) + (dArr2 * dArr2));
    }

    @Override
    public boolean isNonSingular() {
        // Scans for the largest modulus; if every modulus is zero, the method returns false.
        double d = 0.0d;
        for (int i = 0; i < this.realParts.length; i++) {
            d = MathUtils3.max(d, magnitude(i));
        }
        if (d != 0.0d) {
            int i2 = 0;
            while (i2 < this.realParts.length) {
                // The test is relative to the largest modulus. With moduli 1e6 and 1e-7 the ratio
                // is 1e-13, which falls within 1e-12 of zero, so the method returns false.
                if (!Precision2.equals(magnitude(i2) / d, 0.0d, 1.0E-12d)) {
                    i2++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Matrix2 solve(Matrix2 vector) {
        if (isNonSingular()) {
            int length = this.realParts.length;
            // A wrong length throws SizeMismatchException with the actual size first and the
            // expected size second.
            if (vector.getDimension() == length) {
                double[] dArr = new double[length];
                for (int i = 0; i < length; i++) {
                    DenseMatrix3 basis = this.vectors[i];
                    double[] data = basis.getData();
                    // Example: basis (1,0), real part 2 and vector (4,6) give a = 4/2 = 2, so 2 is
                    // added to component 0.
                    double a = basis.dotWith(vector) / this.realParts[i];
                    for (int i2 = 0; i2 < length; i2++) {
                        dArr[i2] = dArr[i2] + (data[i2] * a);
                    }
                }
                return new DenseMatrix3(dArr, false);
            }
            throw new SizeMismatchException(vector.getDimension(), length);
        }
        throw new NonInvertibleMatrixException();
    }

    @Override
    public NumberMatrix solve(NumberMatrix matrix) {
        if (isNonSingular()) {
            int length = this.realParts.length;
            if (matrix.getRowCount() == length) {
                int columnCount = matrix.getColumnCount();
                double[][] dArr = (double[][]) Array.newInstance(Double.TYPE, new int[]{length, columnCount});
                double[] dArr2 = new double[length];
                // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b); the same step
                // is used in the inner loops.
                for (int i = 0; i < columnCount; i = (i & 1) + (i | 1)) {
                    for (int i2 = 0; i2 < length; i2++) {
                        // The column is copied into dArr2, which is reused for every column, and
                        // the output column is zeroed before accumulation.
                        dArr2[i2] = matrix.getEntry(i2, i);
                        dArr[i2][i] = 0.0d;
                    }
                    int i3 = 0;
                    while (i3 < length) {
                        DenseMatrix3 basis = this.vectors[i3];
                        double[] data = basis.getData();
                        double d = 0.0d;
                        for (int i4 = 0; i4 < length; i4 = (i4 & 1) + (i4 | 1)) {
                            d += basis.getEntry(i4) * dArr2[i4];
                        }
                        // This is the same projection-over-real-part coefficient as in the vector
                        // solve, applied to one column of the right-hand side.
                        double d2 = d / this.realParts[i3];
                        for (int i5 = 0; i5 < length; i5 = (i5 & 1) + (i5 | 1)) {
                            dArr[i5][i] = dArr[i5][i] + (data[i5] * d2);
                        }
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                }
                return new Array2DRowMatrix(dArr, false);
            }
            throw new SizeMismatchException(matrix.getRowCount(), length);
        }
        throw new NonInvertibleMatrixException();
    }

    @Override
    public NumberMatrix getInverse() {
        if (isNonSingular()) {
            int length = this.realParts.length;
            double[][] dArr = new double[length][];
            for (int i = 0; i < length; i++) {
                double[] dArr2 = new double[length];
                for (int i2 = 0; i2 < length; i2++) {
                    double d = 0.0d;
                    for (int i3 = 0; i3 < length; i3++) {
                        double[] data = this.vectors[i3].getData();
                        // Entry (i, i2) is the sum over k of v_k[i]·v_k[i2] / real_k, which is
                        // symmetric in i and i2. Example: length 1, vector (1) and real part 4
                        // give 0.25.
                        d += (data[i] * data[i2]) / this.realParts[i3];
                    }
                    dArr2[i2] = d;
                }
                dArr[i] = dArr2;
            }
            return MatrixFactory.create(dArr);
        }
        throw new NonInvertibleMatrixException();
    }
}
