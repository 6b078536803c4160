/*
 * Builds a weight matrix by rank voting. For each input vector, every row of the source matrix is
 * scored with the similarity operation and the rows are sorted by score. The first k rows then add
 * linearly decreasing weights to the cell that IndexLookupTable assigns to each row. The
 * constructor precomputes a normalization so that each input vector adds weights totalling 1 when
 * k is positive.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankedWeightMatrix implements DoubleMatrixFunction {

    public final int k;
    public final VectorOperation similarity;
    public final double normalization;

    public RankedWeightMatrix(int k, VectorOperation similarity) {
        this.k = k;
        this.similarity = similarity;
        // Sums k + (k-1) + ... + 1; for example k = 3 gives d = 6 and normalization 1/6. With k =
        // 0 the loop never runs and d stays 0, giving positive infinity, but then the rank loop
        // adds nothing.
        double d = 0.0;
        for (int i = 0; i < k; i++)
            d += (double)(k - i);
        this.normalization = 1.0 / d;
    }

    @Override
    public double[][] compute(MatrixSource sourceMatrix, Iterable<double[]> inputVectors) {
        return (double[][]) this.dispatch(451951, sourceMatrix, inputVectors);
    }

    private Object resolveMethod(int code, Object... args) {
        switch (code % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 11095: {
                MatrixSource sourceMatrix = (MatrixSource) args[0];
                Iterable<double[]> inputVectors = (Iterable) args[1];
                int rows = sourceMatrix.rowCount;
                int columns = sourceMatrix.colCount;
                // The top-k loop below reads orderedRows[0..k-1], so it needs at least k scored
                // rows; the check compares k against the cell count rows × columns.
                if (rows * columns < this.k) {
                    throw new NumberIsTooSmallException(rows * columns, this.k, true);
                }
                // Maps each source row back to its (row, column) position in the result grid.
                IndexLookupTable indexLookup = new IndexLookupTable(sourceMatrix);

                double[][] resultMatrix = new double[rows][columns];

                for (double[] inputVector : inputVectors) {
                    Iterable<VersionedDoubleArray> sourceRows = sourceMatrix.rows;
                    VectorOperation similarityFunc = this.similarity;
                    List<ScoredCandidate> scored = new ArrayList<>();
                    for (VersionedDoubleArray row : sourceRows) {
                        double score = similarityFunc.apply(row.getValues(), inputVector);
                        scored.add(new ScoredCandidate(row, score));
                    }
                    // ScoredCandidate.BY_SCORE decides which end counts as best: whatever it
                    // places first becomes orderedRows[0] and receives the largest weight.
                    Collections.sort(scored, ScoredCandidate.BY_SCORE);
                    int listSize = scored.size();
                    VersionedDoubleArray[] orderedRows = new VersionedDoubleArray[listSize];
                    for (int idx = 0; idx < listSize; idx++) {
                        ScoredCandidate sc = scored.get(idx);
                        orderedRows[idx] = sc.candidate;
                    }
                    for (int rank = 0; rank < this.k; rank++) {
                        VersionedDoubleArray row = orderedRows[rank];
                        IntPair2 position = indexLookup.lookup(row);
                        int rowPos = position.first;
                        int colPos = position.second;
                        // Rank 0 adds k × normalization and rank k-1 adds 1 × normalization. With
                        // k = 3 the three chosen cells gain 3/6, 2/6 and 1/6 for each input
                        // vector, and the sums accumulate across vectors.
                        resultMatrix[rowPos][colPos] += (double)(this.k - rank) * this.normalization;
                    }
                }
                return resultMatrix;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return resolveMethod(code, args);
    }
}
