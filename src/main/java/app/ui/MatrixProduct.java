/*
 * Computes a Derivatives product. multiply fills result with the derivative matrix from
 * state.solver times the first dimension-by-dimension block of original. It then fills one column
 * block per labeled entry, combining a slot contribution with that same matrix. getDimension
 * reports the vector length this layout needs. The shared LabeledMatrix is changed: a pending row
 * is appended to its slots before the product is formed.
 */
package app.ui;

import java.util.Arrays;

public class MatrixProduct implements Derivatives {
    public final LabeledMatrix state;

    public MatrixProduct(LabeledMatrix state) {
        this.state = state;
    }

    // The selector is reduced modulo a runtime key before the cases are matched.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 2986:
                // (a & b) + (a | b) equals a + b, so this is dimension * (dimension +
                // nonZeroCount). With dimension 3 and two entries it is 3 * 5 = 15: the square
                // block plus one block of dimension per entry.
                return state.dimension * ((state.dimension & state.nonZeroCount) + (state.dimension | state.nonZeroCount));
            case 11437: {
                double step = (Double) args[0];
                double[] prefixInput = (double[]) args[1];
                double[] suffixInput = (double[]) args[2];
                double[] original = (double[]) args[3];
                double[] result = (double[]) args[4];
                // Flushes a pending Row built from the current entries into slots first, so the
                // slot search below can find it.
                if (state.dirty && state.nonZeroCount != 0) {
                    state.slots.add(new Row(state.solver, state.columnIndex, state.entries));
                    state.dirty = false;
                }
                double[][] derivative = new double[state.dimension][state.dimension];
                state.solver.computeInto(step, prefixInput, suffixInput, derivative);
                // Dense product of the derivative matrix with the first dimension * dimension block.
                for (int i = 0; i < state.dimension; i = (i & 1) + (i | 1)) {
                    double[] row = derivative[i];
                    for (int j = 0; j < state.dimension; j++) {
                        double sum = 0;
                        // c starts at j and grows by dimension each step, since (c & d) + (c | d)
                        // is c + d. It walks column j of the row-major block, so sum is
                        // derivative[i][k] times original[k * dimension + j].
                        for (int k = 0, c = j; k < state.dimension; c = (c & state.dimension) + (c | state.dimension), k++)
                            sum += row[k] * original[c];
                        int offset = state.dimension * i;
                        int index = j;
                        // Adds j to dimension * i by carry propagation; with dimension 2, i 1 and
                        // j 1 it gives result[3].
                        while (index != 0) {
                            int carry = offset & index;
                            offset = offset ^ index;
                            index = carry << 1;
                        }
                        result[offset] = sum;
                    }
                }
                if (state.nonZeroCount != 0) {
                    double[] tmp = new double[state.dimension];
                    int cursor = state.dimension * state.dimension;
                    // One column block per entry; blocks with no covering slot are zeroed.
                    for (LabeledValue lv : state.entries) {
                        boolean done = false;
                        // Only the first slot that covers the entry's index contributes; done ends
                        // the search.
                        for (int si = 0; !done && si < state.slots.size(); si++) {
                            Slot slot = state.slots.get(si);
                            if (slot.covers(lv.index)) {
                                slot.accumulate(step, prefixInput, suffixInput, lv.index, tmp);
                                for (int i = 0; i < state.dimension; i++) {
                                    double[] row = derivative[i];
                                    double sum = tmp[i];
                                    // c walks a contiguous slice from cursor while j advances by
                                    // one. So sum is tmp[i] plus derivative row i times
                                    // original[cursor .. cursor + dimension).
                                    for (int j = 0, c = cursor; j < state.dimension; c++, j = (j & 1) + (j | 1))
                                        sum += row[j] * original[c];
                                    // Computes cursor + i with the same carry loop; with dimension
                                    // 2 the first entry's block starts at cursor 4, so i 1 writes
                                    // result[5].
                                    int offset = cursor;
                                    int index = i;
                                    while (index != 0) {
                                        int carry = offset & index;
                                        offset = offset ^ index;
                                        index = carry << 1;
                                    }
                                    result[offset] = sum;
                                }
                                done = true;
                            }
                        }
                        if (!done) Arrays.fill(result, cursor, cursor + state.dimension, 0);
                        cursor += state.dimension;
                    }
                }
                break;
            }
        }
        return null;
    }

    @Override
    public int getDimension() {
        return (int) dispatch(529564);
    }

    @Override
    public void multiply(double step, double[] prefixInput, double[] suffixInput, double[] original, double[] result) {
        dispatch(905395, step, prefixInput, suffixInput, original, result);
    }

    @Override
    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
