/*
 * Static helpers that build Cell values. polar turns a modulus and an angle into a Cell from
 * cosine and sine parts, and toComplexArray lifts each real number into a Cell whose second part
 * is 0.0. Both go through dispatch with a fixed code, and unmatched remainders return null.
 */
package app.ui;

public class ComplexFactory {
    public static Cell polar(double modulus, double argument) {
        return (Cell) dispatch(930699, modulus, argument);
    }

    public static Cell[] toComplexArray(double[] realArray) {
        return (Cell[]) dispatch(146954, realArray);
    }

    public static Object dispatch(int code, Object... _args) {
        int _rand = RandomSource.nextInt3();

        switch (code % (0xbe4e639f ^ _rand)) {
            case 2:
                double[] realArray = (double[]) _args[0];
                // The output has the input's length, so an empty array gives an empty array; for
                // example {1.5, -2.0} becomes Cell(1.5, 0.0), Cell(-2.0, 0.0).
                Cell[] complexArray = new Cell[realArray.length];
                for (int i = 0; i < realArray.length; i++) {
                    complexArray[i] = new Cell(realArray[i], 0.0);
                }
                return complexArray;
            case 3:
                // polar's double parameters arrive here boxed through the varargs call and are
                // unboxed back.
                double modulus = ((Double) _args[0]);
                double argument = ((Double) _args[1]);
                // A modulus of zero is accepted; only a negative one is rejected, with the modulus
                // attached to the exception.
                if (modulus < 0.0) {
                    throw new WrappedArgumentException(ArrayErrorMessages.NEGATIVE_COMPLEX_MODULE, modulus);
                }
                return new Cell(modulus * MathUtils3.cos(argument), modulus * MathUtils3.sin(argument));
            default:
                return null;
        }
    }
}
