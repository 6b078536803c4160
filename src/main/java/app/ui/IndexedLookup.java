/*
 * Resolves a cell by first translating its row and column through two index arrays and then
 * querying the underlying table; other dispatch codes fall back to ChainBase.
 */
package app.ui;

public class IndexedLookup extends ChainBase {
  public final TableLookup table;

  public final int[] rowIndices;

  public final int[] colIndices;

  public IndexedLookup(TableLookup table, ValueChain base, int[] rowIndices, int[] colIndices) {
    super(base);
    this.table = table;
    this.rowIndices = rowIndices;
    this.colIndices = colIndices;
  }

  private Object dispatchLocal(int r, Object... xs) {
    int selector = r % (0xbe4e639f ^ DispatchSeed.value());
    switch (selector) {
      case 11620:
        int row = (int) xs[0];

        int col = (int) xs[1];

        ValueChain chain = (ValueChain) xs[2];

        // Both positions must lie inside their arrays or the lookup throws; for example, row 2
        // with rowIndices {4, 7, 9} queries table row 9.
        return table.lookup(rowIndices[row], colIndices[col]);
    }
    return super.dispatch(selector, xs);
  }

  @Override
  public Object dispatch(int r, Object... xs) {
    return dispatchLocal(r, xs);
  }

  @Override
  public ValueChain resolve(int row, int col, ValueChain context) {
    // The cast requires that table.lookup return a ValueChain.
    return (ValueChain) dispatchLocal(36112, row, col, context);
  }
}
