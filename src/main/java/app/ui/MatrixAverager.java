/*
 * Averages a stream of rows into a grid whose size comes from the MatrixSource.
 */
package app.ui;

public class MatrixAverager implements DoubleMatrixFunction {

    public final VectorOperation scheduler;

    public MatrixAverager(VectorOperation scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public double[][] average(MatrixSource matrixInfo, Iterable<double[]> stream) {
        int numRows = matrixInfo.rows;
        int numCols = matrixInfo.cols;
        IndexLookupTable lookup = new IndexLookupTable(matrixInfo);
        int[][] counts = new int[numRows][numCols];
        double[][] sums = new double[numRows][numCols];

        for (double[] row : stream) {
            VersionedDoubleArray dv                =
                    DistanceStats.measure(row, matrixInfo, scheduler);
            // The lookup must return indices within numRows by numCols, or the array access throws
            // ArrayIndexOutOfBoundsException.
            IntPair2    rc                    = lookup.indexOf(dv);
            int                      i                     = rc.first;
            int                      j                     = rc.second;
            counts[i][j]++;
            sums[i][j] += scheduler.dot(row, dv.getValues());
        }

        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numCols; j++) {
                int count = counts[i][j];
                // Cells that received no rows keep 0.0 instead of being divided by zero. For
                // example, sum 6.0 with count 3 becomes 2.0.
                if (count != 0) {
                    sums[i][j] /= count;
                }
            }
        }

        return sums;
    }
}
