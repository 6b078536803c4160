/*
 * Builds a two-dimensional count table shaped like the source matrix. Each input vector's distance
 * to the source is turned into a cell by IndexLookupTable, and that cell is incremented. When
 * normalized is set, every count is then divided by the number of vectors, giving relative
 * frequencies.
 */
package app.ui;

public class FrequencyMatrixBuilder implements DoubleMatrixFunction {
    public final VectorOperation config;

    public final boolean normalized;

    public FrequencyMatrixBuilder(boolean normalized, VectorOperation config) {
        this.normalized = normalized;
        this.config = config;
    }

    @Override
    public double[][] compute(MatrixSource source, Iterable<double[]> data) {

        int outWidth = source.rows;
        int outHeight = source.columns;
        IndexLookupTable helper = new IndexLookupTable(source);
        // Sized rows by columns, so every index that indexOf returns must fall inside those
        // bounds.
        double[][] out = new double[outWidth][outHeight];
        int iterations = 0;

        for (double[] obj1 : data) {
            double dist = DistanceStats.distance(obj1, source, config);
            IntPair2 index = helper.indexOf(dist);
            // Each vector adds exactly one count, so the cells always sum to iterations before
            // normalization.
            out[index.first][index.second] += 1;
            iterations++;
        }

        // Example: with 4 vectors and 3 landing in one cell, that cell becomes 0.75. With empty
        // data, iterations is 0 and every cell becomes 0.0 / 0, which is NaN.
        if (normalized) {
            for (int x = 0; x < outWidth; x++) {
                for (int y = 0; y < outHeight; y++) {
                    out[x][y] /= iterations;
                }
            }
        }

        return out;
    }

    // Routes an operation code to the matching method.
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11095:
                return compute((MatrixSource) args[0], (Iterable<double[]>) args[1]);
            default:
                return null;
        }
    }
}
