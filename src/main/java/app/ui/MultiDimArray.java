/*
 * Wraps a nested Object array as a rectangular grid of Cell values, reading its shape from the
 * first element at each depth. get and set check the coordinate count against the stored
 * dimensions, then walk one array level per coordinate. clone builds a fresh Cell array of the
 * same shape and copies each cell across by enumerating every index tuple.
 */
package app.ui;

import java.lang.reflect.Array;

@Deprecated
public class MultiDimArray implements Cloneable {
    public Object data;
    public int[] dimensions;

    public MultiDimArray(Object data) {
        this.data = data;
        Object currentArray = data;
        int dimCount = 0;
        // Depth is counted by following element 0 downward until a non-array is reached, so a
        // jagged array is sized only by its first branch.
        while (currentArray instanceof Object[]) {
            dimCount++;
            currentArray = ((Object[]) currentArray)[0];
        }
        dimensions = new int[dimCount];
        int idx = 0;
        // Reuses the parameter as a cursor (the field already holds the root) and records each
        // level's length; a 2-by-3 array gives dimensions {2, 3}.
        while (data instanceof Object[]) {
            dimensions[idx] = ((Object[]) data).length;
            data = ((Object[]) data)[0];
            idx++;
        }
    }

    public int[] getDimensions() {
        return this.dimensions.clone();
    }

    public Cell get(int... coordinates) {
        // A null coordinate list counts as zero coordinates, which is allowed only for a
        // zero-dimension grid and then yields null.
        if (coordinates == null) {
            if (dimensions.length > 0) {
                throw new DimensionCountException(0, dimensions.length);
            }
            return null;
        }

        if (coordinates.length != dimensions.length) {
            throw new DimensionCountException(coordinates.length, dimensions.length);
        }

        Object value = data;
        for (int i = 0; i < dimensions.length; i++) {
            // Coordinates are not range-checked here, so an out-of-range index throws
            // ArrayIndexOutOfBoundsException.
            value = ((Object[]) value)[coordinates[i]];
        }

        return (Cell) value;
    }

    public Cell set(Cell value, int... coordinates) {
        if (coordinates == null) {
            if (dimensions.length > 0) {
                throw new DimensionCountException(0, dimensions.length);
            }
            return null;
        }

        if (coordinates.length != dimensions.length) {
            throw new DimensionCountException(coordinates.length, dimensions.length);
        }

        Object[] arrayPosition = (Object[]) data;
        // Stops one level short so the last coordinate indexes the innermost array directly,
        // letting the old cell be returned before it is replaced.
        for (int i = 0; i < dimensions.length - 1; i++) {
            arrayPosition = (Object[]) arrayPosition[coordinates[i]];
        }
        final Cell ret = (Cell) arrayPosition[coordinates[dimensions.length - 1]];
        arrayPosition[coordinates[dimensions.length - 1]] = value;
        return ret;
    }

    @Override
    public Object clone() {
        final MultiDimArray ret2 = new MultiDimArray(Array.newInstance(Cell.class, dimensions));

        int temp = 1;
        for (int i = 0; i < dimensions.length; i++) {
            temp *= dimensions[i];
        }
        final int totalSize = temp;
        // One int tuple per cell; totalSize is the product of all dimensions, e.g. 2 * 3 = 6 rows.
        int[][] tempArr = new int[totalSize][dimensions.length];
        int[] dim = new int[dimensions.length];
        // Enumerate every index tuple, first dimension counting fastest
        for (int i = 0; i < tempArr.length; ++i) {
            System.arraycopy(dim, 0, tempArr[i], 0, dimensions.length);
            for (int j = 0; j < dimensions.length; j++) {
                // For {2, 3} the tuples come out as (0,0), (1,0), (0,1), (1,1), (0,2), (1,2). A
                // digit that reaches its bound resets to 0 and carries into the next one.
                if ((dim[j] = dim[j] + 1) >= dimensions[j]) dim[j] = 0;
                else break;
            }
        }
        for (int[] i : tempArr) {
            // Copies Cell references, so the clone and the original share the same Cell objects.
            ret2.set(this.get(i), i);
        }
        return ret2;
    }

    public Object invoke(int n, Object... a) {
        // Routes an operation code to the matching member
        switch (n % (0xBE4E639F ^ KeySource.nextInt3())) {
            case 1: return get((int[])a[0]);
            case 3: return set((Cell)a[0], (int[])a[1]);
            case 2: return getDimensions();
            case 1131: return clone();
            default: return null;
        }
    }
}
