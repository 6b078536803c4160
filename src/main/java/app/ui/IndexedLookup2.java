/*
 * Reads values from a matrix through two index arrays. Cell (row, col) maps to mapper cell
 * (rowIndices[row], colIndices[col]), and an index outside either array throws.
 */
package app.ui;

public class IndexedLookup2 extends ValueProvider11 {

    public final AbstractMatrix mapper;
    public final int[]         rowIndices;
    public final int[]         colIndices;

    public IndexedLookup2(AbstractMatrix mapper, int[] rowIndices, int[] colIndices) {
        this.mapper = mapper;
        this.rowIndices = rowIndices;
        this.colIndices = colIndices;
    }

    @Override
    public double valueAt(int row, int col, double value) {
        // The incoming value argument is ignored, so the result depends only on the remapped
        // position.
        return mapper.get(rowIndices[row], colIndices[col]);
    }
}
