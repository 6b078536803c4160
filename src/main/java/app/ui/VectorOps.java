/*
 * VectorOperation whose dot sends both arrays through handle, where the matching branch delegates
 * to CardDialogs.dot; other remainders return null.
 */
package app.ui;

public class VectorOps implements VectorOperation {
    public static final long serialVersionUID = 1717556319784040040L;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11902:
                final double[] value = (double[]) args[0];
                final double[] value2 = (double[]) args[1];
                return CardDialogs.dot(value, value2);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    @Override
    public double dot(final double[] array, final double[] array2) {
        // The cast unboxes handle's result, so a null from an unmatched remainder throws
        // NullPointerException here instead of returning a number.
        return (double) handle(1003828, array, array2);
    }
}
