/*
 * Computes covariance between two arrays, or between every pair of columns of a matrix, with or
 * without the n/(n-1) sample correction. The validating constructors store the row count and
 * compute the full column covariance matrix once. Every public method passes a code to
 * covarianceOp, whose switch reduces it by a runtime modulus to pick a case. The matrix case
 * builds its off-diagonal entries from the two-array covariance and its diagonal from
 * RunningStatistics.variance.
 */
package app.ui;

public class Covariance {
    public final int size;
    public final RealMatrix matrix;

    /**
     * This constructor leaves matrix null and size zero, so the instance holds no computed data.
     */
    public Covariance() {
        matrix = null;
        size = 0;
    }

    public Covariance(RealMatrix realMatrix) {
        this(realMatrix, true);
    }

    public Covariance(RealMatrix realMatrix, boolean z) {
        int rowDimension = realMatrix.getRowCount();
        int columnDimension = realMatrix.getColumnCount();
        // With fewer than two rows the n - 1 correction would divide by zero, so such input is
        // rejected and both dimensions are reported.
        if (rowDimension < 2 || columnDimension < 1) {
            throw new WrappedArgumentException(ErrorMessages.INSUFFICIENT_ROWS_AND_COLUMNS, rowDimension, columnDimension);
        }
        // size counts observations (rows). The covariance matrix, by contrast, is columns by
        // columns.
        this.size = realMatrix.getRowCount();
        this.matrix = this.covarianceMatrix(realMatrix, z);
    }

    public Covariance(double[][] dArr) {
        this(dArr, true);
    }

    public Covariance(double[][] dArr, boolean z) {
        this(new DenseMatrix(dArr), z);
    }

    // Every public operation is routed through this method by its code.
    private Object covarianceOp(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return covarianceMatrix((RealMatrix) objArr[0], true);
            case 2:
                RealMatrix realMatrix = (RealMatrix) objArr[0];
                boolean booleanValue = (Boolean) objArr[1];
                int columnDimension = realMatrix.getColumnCount();
                // The same flag goes to RunningStatistics and to every covariance call, so
                // diagonal and off-diagonal entries use the same correction choice.
                RunningStatistics variance = new RunningStatistics(booleanValue);
                DenseMatrix denseMatrix = new DenseMatrix(columnDimension, columnDimension);
                int i2 = 0;
                // (i3 & 1) + (i3 | 1) equals i3 + 1, so this is an ordinary increment. The same
                // holds for i2 below.
                for (int i3 = i2; i3 < columnDimension; i3 = (i3 & 1) + (i3 | 1)) {
                    // Only columns before i3 are paired with it, and each value is written to both
                    // mirrored cells. For example, 3 columns compute (1,0), (2,0) and (2,1), each
                    // once.
                    while (i2 < i3) {
                        double covariance2 = this.covariance(realMatrix.getColumn(i3), realMatrix.getColumn(i2), booleanValue);
                        denseMatrix.setEntry(i3, i2, covariance2);
                        denseMatrix.setEntry(i2, i3, covariance2);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    denseMatrix.setEntry(i3, i3, variance.variance(realMatrix.getColumn(i3)));
                    // i2 is reset so the next column again pairs from column 0.
                    i2 = 0;
                }
                return denseMatrix;
            case 3:
                return covarianceMatrix(new DenseMatrix(((double[][]) objArr[0])), true);
            case 4:
                return covariance((double[]) objArr[0], (double[]) objArr[1], true);
            case 5:
                double[] dArr = (double[]) objArr[0];
                double[] dArr2 = (double[]) objArr[1];
                boolean booleanValue2 = (Boolean) objArr[2];
                int length = dArr.length;
                // Unequal lengths are rejected before the length-below-two check, so a mismatch is
                // reported even when both arrays are short.
                if (length != dArr2.length) {
                    throw new WrappedArgumentException(ErrorMessages.DIMENSIONS_MISMATCH_SIMPLE, length, dArr2.length);
                } else if (length < 2) {
                    throw new WrappedArgumentException(ErrorMessages.INSUFFICIENT_OBSERVED_POINTS_IN_SAMPLE, length, 2);
                } else {
                    AbstractDoubleSummary abstractDoubleSummary = new StatisticsAccumulator();
                    double mean = abstractDoubleSummary.mean(dArr);
                    double mean2 = abstractDoubleSummary.mean(dArr2);
                    double d = 0.0d;
                    // running mean of the products of deviations
                    for (int i4 = 0; i4 < length; ++i4) {
                        // Incremental mean of the deviation products, so no large running sum
                        // builds up. For example, products 2 then 4 give d = 2, then 2 + (4 - 2) /
                        // 2 = 3.
                        d += (((dArr[i4] - mean) * (dArr2[i4] - mean2)) - d) / (i4 + 1);
                    }
                    // When the flag is set the mean is scaled by n/(n-1). For example, n = 4 and d
                    // = 3 gives 3 * 4 / 3 = 4.
                    if (booleanValue2) {
                        return Double.valueOf(d * ((double) length / (length - 1)));
                    } else {
                        return Double.valueOf(d);
                    }
                }
            case 6:
                return matrix;
            case 7:
                return size;
            default:
                return null;
        }
    }

    public RealMatrix covarianceMatrix(double[][] dArr) {
        return (RealMatrix) covarianceOp(489843, new Object[]{dArr});
    }

    public RealMatrix covarianceMatrix(RealMatrix realMatrix) {
        return (RealMatrix) covarianceOp(600055, realMatrix);
    }

    /**
     * Lets callers that hold only a code reach the same switch as the typed methods.
     */
    public Object dispatch(int i, Object... objArr) {
        return covarianceOp(i, objArr);
    }

    public int getSize() {
        return (Integer) covarianceOp(1053163);
    }

    public RealMatrix getCovarianceMatrix() {
        return (RealMatrix) covarianceOp(1138884);
    }

    public double covariance(double[] dArr, double[] dArr2, boolean z) {
        return (Double) covarianceOp(416369, dArr, dArr2, z);
    }

    public RealMatrix covarianceMatrix(RealMatrix realMatrix, boolean z) {
        return (RealMatrix) covarianceOp(122462, realMatrix, z);
    }

    public double covariance(double[] dArr, double[] dArr2) {
        return (Double) covarianceOp(453106, dArr, dArr2);
    }
}
