/*
 * Builds a map from each entry key of a KeyMatrix to that entry's row and column, then answers
 * lookups by an entry's key. The constructor walks every cell row by row and throws
 * DuplicateKeyException at the first repeated key, so a finished table holds one position per key.
 * lookup routes through lookupInternal, chosen from the id modulo a mask built from
 * RandomSource.getFlagValue, and yields null for keys not in the map.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the key of every matrix cell to the cell's row and column.
 */
public class IndexLookupTable {
    public final Map<Long, IntPair2> indexMap = new HashMap<>();

    public IndexLookupTable(KeyMatrix entryField) {
        int rowCount = entryField.rowCount;
        int columnCount = entryField.columnCount;
        for (int row = 0; row < rowCount; row++) {
            int column = 0;
            while (column < columnCount) {
                Long key = entryField.getEntry(row, column).key;
                // The map never stores null values, so a non-null result means this key was
                // already seen.
                if (indexMap.get(key) != null) {
                    throw new DuplicateKeyException();
                }
                indexMap.put(key, new IntPair2(row, column));
                // Adds one to column by carry propagation.
                int carry = 1;
                // Example: column 3 with carry 1 gives column 2 and carry 2, then column 0 and
                // carry 4, then column 4 and carry 0, so the column becomes 4.
                while (carry != 0) {
                    int sum = column ^ carry;
                    carry = (column & carry) << 1;
                    column = sum;
                }
            }
        }
    }

    public Object dispatch(int id, Object... in) {
        return lookupInternal(id, in);
    }

    private Object lookupInternal(int id, Object... in) {
        switch (id % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 1: {
                VersionedDoubleArray entry = (VersionedDoubleArray) in[0];
                return (IntPair2) indexMap.get(entry.key);
            }
            default:
                return null;
        }
    }

    public IntPair2 lookup(VersionedDoubleArray entry) {
        return (IntPair2) lookupInternal(563317, entry);
    }
}
