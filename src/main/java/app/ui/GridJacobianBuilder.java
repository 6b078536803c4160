/*
 * Builds a 2D array of gradient values over a MatrixSource grid by applying a VectorOperation to
 * pairs of element value arrays. In centered mode it fills a grid of twice the size plus one,
 * placing gradients between neighbouring elements. Otherwise each cell holds the mean gradient
 * from an element to its dependencies in the source's DependencyGraph.
 */
package app.ui;

import java.util.Collection;

public class GridJacobianBuilder implements JacobianProvider {
    /**
     * Chooses between the interleaved neighbour grid and the dependency-averaged grid of the
     * source's own size.
     */
    public final boolean centered;
    public final VectorOperation gradient;

    public GridJacobianBuilder(boolean centered, VectorOperation gradient) {
        this.centered = centered;
        this.gradient = gradient;
    }

    @Override
    public double[][] jacobian(MatrixSource source) {
        final double[][] result;
        if (centered) {
            // Odd rows/columns hold the values between horizontal and vertical
            // neighbours, even ones the averaged diagonal values.
            result = new double[2 * source.rows + 1][2 * source.cols + 1];
            for (int row = 0; row < source.rows; row = row + 1) {
                // Example: with 2 rows and 3 columns the result is 5 by 7, so element (1,2) maps
                // to (3,5), its right gradient goes to (3,6) and its bottom gradient goes to
                // (4,5). Cells at odd row and odd column are never written and stay 0.
                final int resultRow = 2 * row + 1;
                for (int col = 0; col < source.cols; col = col + 1) {
                    final int resultCol = 2 * col + 1;
                    final double[] value = source.element(row, col).values();
                    final VersionedDoubleArray right = source.neighbor(row, col,
                            HorizontalAnchor.RIGHT, VerticalAnchor.CENTER);
                    // Elements on the right or bottom edge have no such neighbour, so those cells
                    // keep their default 0.
                    if (right != null) {
                        result[resultRow][resultCol + 1] = gradient.apply(value, right.values());
                    }
                    final VersionedDoubleArray bottom = source.neighbor(row, col,
                            HorizontalAnchor.CENTER, VerticalAnchor.DOWN);
                    if (bottom != null) {
                        result[resultRow + 1][resultCol] = gradient.apply(value, bottom.values());
                    }
                }
            }
            for (int row = 0; row < source.rows; row = row + 1) {
                final int resultRow = 2 * row + 1;
                for (int col = 0; col < source.cols; col = col + 1) {
                    final int resultCol = 2 * col + 1;
                    final VersionedDoubleArray element = source.element(row, col);
                    final VersionedDoubleArray right = source.neighbor(row, col,
                            HorizontalAnchor.RIGHT, VerticalAnchor.CENTER);
                    final VersionedDoubleArray bottom = source.neighbor(row, col,
                            HorizontalAnchor.CENTER, VerticalAnchor.DOWN);
                    final VersionedDoubleArray diag = source.neighbor(row, col,
                            HorizontalAnchor.RIGHT, VerticalAnchor.DOWN);
                    final double fromDiag = diag == null ? 0.0 :
                            gradient.apply(element.values(), diag.values());
                    final double fromEdge = right == null || bottom == null ? 0.0 :
                            gradient.apply(right.values(), bottom.values());
                    // A missing neighbour contributes 0 but the sum is still halved. For example,
                    // fromDiag 4.0 with no right neighbour gives 2.0.
                    result[resultRow + 1][resultCol + 1] = 0.5 * (fromDiag + fromEdge);
                }
            }

            final int lastRow = result.length - 1;
            final int lastCol = result[lastRow].length - 1;
            // Row 0 becomes the same array as the last row, not a copy, so the column-0 assignment
            // for row 0 below also sets the last row's first cell.
            result[0] = result[lastRow];
            for (int row = 0; row < lastRow; row = row + 1) {
                // Each row's first column takes the value of its last column, which wraps the grid
                // at its edges.
                result[row][0] = result[row][lastCol];
            }
        } else {
            result = new double[source.rows][source.cols];
            final DependencyGraph graph = source.graph;
            for (int row = 0; row < source.rows; row = row + 1) {
                for (int col = 0; col < source.cols; col = col + 1) {
                    final VersionedDoubleArray dependent = source.element(row, col);
                    final Collection<VersionedDoubleArray> dependencies = graph.dependencies(dependent);
                    double size = 0.0;
                    double sum = 0.0;
                    final double[] value = dependent.values();
                    for (VersionedDoubleArray dependency : dependencies) {
                        size = size + 1.0;
                        sum = sum + gradient.apply(value, dependency.values());
                    }
                    // A cell with no dependencies gets 0 instead of a division by zero. For
                    // example, gradients 1.0 and 3.0 to two dependencies give 2.0.
                    result[row][col] = size == 0.0 ? 0.0 : sum / size;
                }
            }
        }
        return result;
    }

}
