package app.ui;

/**
 * Holds a copy of rows of field elements and builds linear combinations of those rows.
 * <p>
 * Subclasses supply new instances through
 * {@link #create(ValueSource4, boolean, Object[][], MultiArray, MultiArray, MultiArray, MultiArray, ChunkedArray)}.
 *
 * @param <T> Type of the elements
 */
public abstract class FieldMatrix2<T extends Entry2<T>> extends NodeSplitter<T> {
    /** Source used to build new element arrays */
    public final ValueSource4<T> valueSource;

    /** Copied rows of elements */
    public final T[][] data;

    /**
     * Constructor that copies each row of {@code source} into {@link #data}; the remaining arguments are passed to the
     * superclass.
     */
    public FieldMatrix2(ValueSource4<T> valueSource, boolean fusedResults, T[][] source, MultiArray<T> firstArray, MultiArray<T> secondArray, MultiArray<T> thirdArray,
                        MultiArray<T> fourthArray, ChunkedArray<T> fiftiethArray) {
        super(fusedResults, firstArray, secondArray, thirdArray, fourthArray, fiftiethArray);
        this.valueSource = valueSource;

        // The array has one slot per source row; an empty source gives an empty matrix, and
        // combine then reads nothing from it.
        this.data = (T[][]) SettingsScreens.newFilledArray(valueSource, source.length, -1);
        for (int i = 0; i < source.length; i++) {
            // Each row is cloned, so swapping elements in a caller's row later leaves data
            // unchanged. The clone is shallow, so the T elements are shared.
            this.data[i] = source[i].clone();
        }
    }

    /**
     * Create a new instance with the given data
     *
     * @param valueSource  See {@link #valueSource}
     * @param fusedResults Passed to the superclass
     * @param data         Rows for the new instance
     * @param firstArray   Passed to the superclass
     * @param secondArray  Passed to the superclass
     * @param thirdArray   Passed to the superclass
     * @param fourthArray  Passed to the superclass
     * @return New instance
     */
    public abstract  FieldMatrix2<T> create(ValueSource4<T> valueSource, boolean fusedResults, T[][] data, MultiArray<T> firstArray, MultiArray<T> secondArray,
                                            MultiArray<T> thirdArray, MultiArray<T> fourthArray, ChunkedArray<T> fiftiethArray);

    /**
     * Adds to each {@code result[i]} the sum over {@code j} of {@code x[j] * data[j][i]}.
     *
     * @param result Array to hold result; it is modified in place
     * @param x      Coefficients, one per row of {@link #data}
     * @return The {@code result} array
     */
    private T[] combine(T[] result, T... x) {
        return (T[]) dispatch(195946, result, x);
    }

    /**
     * Combines the rows of {@link #data} with the given coefficients, starting from the items of {@code firstArray()}.
     *
     * @param x Coefficients, one per row
     * @return The combined values
     */
    public T[] subtract(T... x) {
        return (T[]) dispatch(1126637, new Object[]{x});
    }


    /**
     * Combines the rows of {@link #data} with the given coefficients, starting from the items of {@code secondArray()}.
     *
     * @param x Coefficients, one per row
     * @return The combined values
     */
    public final T[] add(T... x) {
        return (T[]) dispatch(551077, new Object[]{x});
    }

    /**
     * Combines the rows of {@link #data} with the given coefficients, starting from a new array as long as a row.
     */
    public T[] multiply(T... operand) {
        return (T[]) dispatch(1077654, new Object[]{operand});
    }

    @Override
    public NodeSplitter split(boolean flag, MultiArray msa, MultiArray gsa, MultiArray tsa, MultiArray fsa, ChunkedArray ffsa) {
        return (NodeSplitter) dispatch(1200110, flag, msa, gsa, tsa, fsa, ffsa);
    }

    private Object dispatch(int _method_num, Object... a) {
        // The case taken is the remainder of the method number against 0xbe4e639f XOR
        // RandomSource.nextInt3(). Remainders with no case here go to the superclass.
        int i1 = _method_num % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 2: {
                boolean fusedResults = (Boolean) a[0];
                MultiArray msa = (MultiArray) a[1];
                MultiArray gsa = (MultiArray) a[2];
                MultiArray tsa = (MultiArray) a[3];
                MultiArray fsa = (MultiArray) a[4];
                ChunkedArray ffsa = (ChunkedArray) a[5];
                // The new instance's constructor copies these rows again, so the two instances
                // never share row arrays.
                return create(valueSource, fusedResults, data, msa, gsa, tsa, fsa, ffsa);
            }
            case 5: {
                T[] v = (T[]) a[0];
                // The array from copyItems is the accumulator and is written in place.
                return combine(firstArray().copyItems(), v);
            }
            case 6: {
                T[] v1 = (T[]) a[0];
                // The start array is as long as the first row, so with zero rows data[0] throws
                // ArrayIndexOutOfBoundsException.
                return combine((T[]) ArrayFactory.newArray(valueSource, data[0].length), v1);
            }
            case 7: {
                T[] v2 = (T[]) a[0];
                return combine(secondArray().copyItems(), v2);
            }
            case 10: {
                T[] grandResult = (T[]) a[0];
                T[] operand = (T[]) a[1];
                // Each sum is added to whatever grandResult[i] already holds. For example, data
                // [[1,2],[3,4]], operand [5,6] and a start of [0,0] give [5*1+6*3, 5*2+6*4] =
                // [23,34].
                for (int i = 0; i < grandResult.length; i++) {
                    // The operand must not have more entries than data has rows. Every row must be
                    // at least as long as grandResult, or indexing throws.
                    for (int j = 0; j < operand.length; j++)
                        grandResult[i] = grandResult[i].add(operand[j].multiply(data[j][i]));
                }
                return grandResult;
            }
            default:
                return super.dispatchTo(i1, a);
        }
    }

    /** Dispatch to the appropriate method */
    @Override
    public Object dispatchTo(int _method_num, Object... a) {
        return dispatch(_method_num, a);
    }
}
