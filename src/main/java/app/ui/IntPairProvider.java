/*
 * Supplies the same pair of integers for every position. The constructor stores min and max in a
 * two-element array. transform routes its arguments through dispatch, whose branch unboxes column
 * and row without using them and returns that array.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntPairProvider<T> implements Transformer7<T> {

    public final int[] range;
    public IntPairProvider(int min, int max) {
        this.range = new int[] { min, max };
    }

    @Override
    @Nullable
    public int[] transform(@NonNull T position, int column, int row) {
        return (int[]) this.dispatch(623932, position, column, row);
    }

    private Object getNumber(int code, Object... args) {
        switch (code % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 11632: {
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                // The same array instance is returned on every call, so a caller that writes into
                // it changes the pair seen by all later calls.
                return this.range;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return getNumber(opcode, args);
    }
}
