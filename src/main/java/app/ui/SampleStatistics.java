/*
 * Holds the sample size and computes derived statistics from abstract inputs, picking each
 * computation through dispatch.
 */
package app.ui;

public abstract class SampleStatistics implements NumericOperations {
    public final int sampleSize;

    public SampleStatistics(int i) {
        this.sampleSize = i;
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            // Returns sqrt(sum² / sampleSize), that is |sum| / sqrt(n): sum 6 with size 4 gives
            // sqrt(9) = 3; a size of 0 is a double division, so it does not throw.
            case 10918:
                double sum = getSum();
                return Double.valueOf(MathUtils3.sqrt((sum * sum) / ((double) this.sampleSize)));
            // Builds a vector holding the square root of each diagonal entry, one per row; the
            // loop step (index & 1) + (index | 1) is index + 1.
            case 11363:
                RealMatrix matrix = toRealMatrix(((Double) args[0]).doubleValue());
                int rowCount = matrix.getRowCount();
                DenseMatrix3 u = new DenseMatrix3(rowCount);
                for (int index = 0; index < rowCount; index = (index & 1) + (index | 1)) {
                    u.setEntry(index, MathUtils3.sqrt(matrix.getEntry(index, index)));
                }
                return u;
            // Inverts the product of the design matrix's transpose with itself, handing the
            // parameter to the decomposition.
            case 12043:
                double parameter = ((Double) args[0]).doubleValue();
                RealMatrix design = buildDesignMatrix();
                RealMatrix product = design.transpose().multiply(design);
                return new MatrixDecomposition(product, parameter).getSolver().getInverse();
            // Returns the Euclidean length of the next vector, the square root of its dot product
            // with itself.
            case 12136:
                DenseMatrix3 u2 = new DenseMatrix3(getNext());
                return Double.valueOf(MathUtils3.sqrt(u2.dot(u2)));
            default:
                return null;
        }
    }

    @Override
    public double getValue() {
        return ((Double) dispatch(329314, new Object[0])).doubleValue();
    }

    @Override
    public Matrix2 toMatrix(double d) {
        return (Matrix2) dispatch(1089011, new Object[]{Double.valueOf(d)});
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public RealMatrix toRealMatrix(double d) {
        return (RealMatrix) dispatch(1065199, new Object[]{Double.valueOf(d)});
    }

    @Override
    public double getSum() {
        return ((Double) dispatch(893848, new Object[0])).doubleValue();
    }
}
