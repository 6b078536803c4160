/*
 * Computes a pivoted Cholesky factor of a symmetric matrix. Each step takes the largest remaining
 * diagonal as pivot and records its square root and scaled column in lower. It then updates the
 * rest of the getData array in place. Steps stop once a pivot is at or below threshold, which sets
 * rank. root is an order × rank matrix whose rows return to their original positions.
 */
package app.ui;

import java.lang.reflect.Array;

public class PivotedCholesky {
    public int rank;
    public final RealMatrix root;

    public PivotedCholesky(RealMatrix matrix) {
        // The zero threshold stops only on pivots that are zero or negative.
        this(matrix, 0.0d);
    }

    public PivotedCholesky(RealMatrix matrix, double threshold) {
        int order = matrix.getRowDimension();
        double[][] data = matrix.getData();
        double[][] lower = (double[][]) Array.newInstance(Double.TYPE, order, order);
        int[] index = new int[order];
        for (int i = 0; i < order; i++) {
            index[i] = i;
        }
        int r = 0;
        boolean loop = true;
        while (loop) {
            int next = r + 1;
            // pick the largest remaining diagonal element as pivot
            int candidate = next;
            int swap = r;
            while (candidate < order) {
                if (data[index[candidate]][index[candidate]] > data[index[swap]][index[swap]]) {
                    swap = candidate;
                }
                candidate = candidate + 1;
            }
            if (swap != r) {
                int tmpIndex = index[r];
                index[r] = index[swap];
                index[swap] = tmpIndex;
                // Rows of lower are swapped along with index so the columns already computed stay
                // with their pivots.
                double[] tmpRow = lower[r];
                lower[r] = lower[swap];
                lower[swap] = tmpRow;
            }
            int ir = index[r];
            double pivot = data[ir][ir];
            // A failing first pivot always throws, while a later one throws only if some remaining
            // diagonal is below -threshold, and otherwise ends with rank r.
            if (pivot <= threshold) {
                if (r == 0) {
                    throw new NonPositiveDefiniteException(data[ir][ir], ir, threshold);
                }
                int k = r;
                while (k < order) {
                    if (data[index[k]][index[k]] < (-threshold)) {
                        throw new NonPositiveDefiniteException(data[index[k]][index[k]], k, threshold);
                    }
                    k = k + 1;
                }
                loop = false;
            } else {
                double sqrt = FastMath.sqrt(pivot);
                lower[r][r] = sqrt;
                double inverse = 1.0d / sqrt;
                double inversePivot = 1.0d / data[ir][ir];
                int row = next;
                while (row < order) {
                    int ii = index[row];
                    lower[row][r] = data[ii][ir] * inverse;
                    double diagonal = data[ii][ii];
                    double entry = data[ii][ir];
                    // Schur update: for [[4,2],[2,3]], pivot 4 gives lower[1][0] = 1 and the
                    // diagonal becomes 3 − 4/4 = 2, which is the next pivot, so √2 and rank 2.
                    data[ii][ii] = diagonal - ((entry * entry) * inversePivot);
                    for (int col = next; col < row; col = col + 1) {
                        int ij = index[col];
                        // The lower entries are already scaled by 1/√pivot, so their product
                        // equals entry_i·entry_j/pivot, and both mirrored cells get it to keep the
                        // array symmetric.
                        double updated = data[ii][ij] - (lower[col][r] * lower[row][r]);
                        data[ii][ij] = updated;
                        data[ij][ii] = updated;
                    }
                    row = row + 1;
                }
                loop = next < order;
                r = next;
            }
        }
        this.rank = r;
        this.root = MatrixFactory.create(order, r);
        for (int i = 0; i < order; i = i + 1) {
            for (int j = 0; j < r; j++) {
                // Row i of lower goes to row index[i], which undoes the pivot permutation.
                this.root.setEntry(index[i], j, lower[i][j]);
            }
        }
    }
}
