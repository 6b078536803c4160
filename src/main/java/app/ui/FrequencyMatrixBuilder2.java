/*
 * Builds a rows-by-columns grid of mismatch counts. Each spectrum is matched to its best map unit
 * through BestMatchSearch, and the hit is tallied at that unit's grid position. Hits whose matched
 * label is not among the unit's labels also add one to the result cell. When normalize is set,
 * each cell is divided by that cell's total hits, which turns the count into a mismatch fraction.
 */
package app.ui;

import java.lang.reflect.Array;

public class FrequencyMatrixBuilder2 implements DoubleMatrixFunction {

    public final boolean normalize;
    public final VectorOperation vectorOperation;

    public FrequencyMatrixBuilder2(boolean normalize, VectorOperation vectorOperation) {
        this.normalize = normalize;
        this.vectorOperation = vectorOperation;
    }

    @Override
    public double[][] build(MatrixSource source, Iterable<double[]> spectra) {
        int rows = source.rows;
        int columns = source.columns;
        UnitLabels labels = source.labels;
        GridIndex gridIndex = new GridIndex(source);
        // Array.newInstance creates rectangular arrays filled with zeros, so every cell starts
        // with no hits.
        int[][] counts = (int[][]) Array.newInstance(int.class, rows, columns);
        double[][] result = (double[][]) Array.newInstance(double.class, rows, columns);
        for (double[] spectrum : spectra) {
            // match.first holds the winning MapUnit, and match.second holds the label checked
            // against that unit's labels below.
            ResultPair match = BestMatchSearch.find(spectrum, source, vectorOperation);
            MapUnit unit = (MapUnit) match.first;
            GridPosition position = gridIndex.positionOf(unit);
            int row = position.row;
            int column = position.column;
            int[] countRow = counts[row];
            countRow[column] = countRow[column] + 1;
            // counts hits whose label is not among the unit's labels
            if (!labels.labelsOf(unit).contains(match.second)) {
                result[row][column] += 1.0;
            }
        }
        if (normalize) {
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    // For example, 1 mismatch out of 4 hits gives 0.25. A cell that got no hits
                    // computes 0.0/0.0, which gives NaN.
                    result[i][j] /= (double) counts[i][j];
                }
            }
        }
        return result;
    }
}
