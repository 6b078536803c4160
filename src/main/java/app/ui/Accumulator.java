/*
 * Declares three operations: one takes a row range with a value and returns a double, one takes a
 * block inside a grid of given size, and one reports a total.
 */
package app.ui;

public interface Accumulator {

    double accumulate(int rowStart, int rowSize, double value);

    void accumulateBlock(
            int rowStart,
            int colStart,
            int blockRows,
            int blockCols,
            int totalRows,
            int totalCols);

    double total();
}
