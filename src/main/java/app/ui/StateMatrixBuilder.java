/*
 * Builds the element tables and matrix object its superclass asks for, over a generic field
 * element type T. At construction the superclass receives a name string produced by decodeKey. The
 * invokeCase branches build a lower-triangular table and two flat arrays from the origin's
 * identity, zero and element values, and wrap matrix arguments in a PatchSplitter. createGrid,
 * createMatrix, createRow and createVector each send a fixed id, and unmatched remainders go to
 * the superclass dispatch.
 */
package app.ui;

public class StateMatrixBuilder<T extends ValueSource4<T>> extends AbstractMultistepIntegrator2<T> {
    public StateMatrixBuilder(ValueSpace<T> space, T value) {
        super(space, StateMatrixBuilder.decodeKey(), value);
    }

    // Decodes the name string handed to the superclass constructor.
    private static String decodeKey() {
        // The seed comes from SeedProviderB.seedValue(), so the output is fixed only while that
        // value is.
        short seed = (short) (SeedProviderB.seedValue() ^ 15692);
        // The array is sized by UTF-16 length, which is an upper bound on the number of code
        // points read.
        int[] codePoints = new int[",!6Y".length()];
        StringCursor stringCursor = new StringCursor(",!6Y");
        int index = 0;
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int encoded = codec.indexOf(codePoint);
            short key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.length];
            // The subtracted term is key XOR (seed + index), written with AND, OR and NOT. The
            // codec maps the shifted position back to a code point.
            codePoints[index] = codec.decode(encoded - ((key & ((seed + index) ^ 0xFFFFFFFF)) | ((seed + index) & (key ^ 0xFFFFFFFF))));
            // (index & 1) + (index | 1) always equals index + 1, because (a & b) + (a | b) = a +
            // b. For index 2 it is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // index now equals the number of code points read, so only the filled slots become the
        // string.
        return new String(codePoints, 0, index);
    }

    private Object invokeCase(int id, Object ... args) {
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        Object result;
        ValueSource4[] values;
        switch (caseId) {
            case 6: {
                boolean flag = (Boolean) args[0];
                ValueSource4[][] grid = (ValueSource4[][]) args[1];
                MultiArray nuclearNormRegularizer = (MultiArray) args[2];
                MultiArray merge = (MultiArray) args[3];
                ChunkedArray chunks = (ChunkedArray) args[4];
                // nuclearNormRegularizer and merge are each passed twice, filling two pairs of
                // constructor slots.
                result = new PatchSplitter<>(this.origin, flag, grid, nuclearNormRegularizer, merge, nuclearNormRegularizer, merge, chunks);
                break;
            }
            case 11805: {
                // value is the identity times 2.0 passed through conjugate(), and the entries
                // below offset or scale it by fixed amounts.
                ValueSource4 value = this.origin.identity().times(2.0).conjugate();
                ValueSource4[][] grid = (ValueSource4[][]) SettingsScreens.newFilledArray(this.origin, 3, -1);
                result = grid;
                // Rows get lengths 1, 2 and 3, forming a lower-triangular table, and every
                // assignment below stays inside those bounds.
                for (int i = 0; i < grid.length; ++i) {
                    grid[i] = (ValueSource4[]) ArrayAllocator.allocate(this.origin, i + 1);
                }
                grid[0][0] = this.element(1, 2);
                grid[1][0] = (ValueSource4) ((ValueSource4) value.plus(1.0)).add(0.5);
                grid[1][1] = (ValueSource4) ((ValueSource4) value.plus(2.0)).add(-0.5);
                grid[2][0] = this.origin.identity();
                grid[2][1] = (ValueSource4) value.add(-0.5);
                grid[2][2] = (ValueSource4) ((ValueSource4) value.times(2.0)).add(0.5);
                break;
            }
            case 11867: {
                values = (ValueSource4[]) ArrayAllocator.allocate(this.origin, 3);
                result = values;
                // The first two slots share one element(1, 2) instance, and the last slot is the
                // origin's zero.
                values[1] = values[0] = this.element(1, 2);
                values[2] = this.origin.zero();
                break;
            }
            case 11898: {
                ValueSource4 value = this.origin.identity().times(2.0).conjugate();
                values = (ValueSource4[]) ArrayAllocator.allocate(this.origin, 4);
                result = values;
                values[0] = this.element(1, 6);
                values[1] = (ValueSource4) ((ValueSource4) value.plus(2.0)).scale(-6.0);
                values[2] = (ValueSource4) ((ValueSource4) value.times(2.0)).scale(6.0);
                // The last entry reuses the same instance as the first.
                values[3] = values[0];
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }

    @Override
    public T[][] createGrid() {
        return (T[][]) this.invokeCase(734319, new Object[0]);
    }

    @Override
    public FieldMatrix2 createMatrix(boolean flag, ValueSource4[][] grid, MultiArray first, MultiArray second, ChunkedArray chunks) {
        return (FieldMatrix2) this.invokeCase(918456, flag, grid, first, second, chunks);
    }

    @Override
    public T[] createRow() {
        return (T[]) this.invokeCase(856841, new Object[0]);
    }

    @Override
    public T[] createVector() {
        return (T[]) this.invokeCase(269064, new Object[0]);
    }
}
