/*
 * Serializable holder of two double arrays, with a private replacement method that builds a
 * DoubleArrayPair3 from both arrays and false through an opcode switch.
 */
package app.ui;

import java.io.Serializable;

/**
 * Pairs two double arrays into a single object.
 */
public class DoubleArrayPair5 implements Serializable {
    public final double[] valuesA;

    public final double[] valuesB;

    public DoubleArrayPair5(final double[] firstArray, final double[] secondArray) {
        // Each array is cloned, so later writes to the caller's arrays do not reach this object,
        // and a null argument fails here with NullPointerException.
        valuesA = firstArray.clone();
        valuesB = secondArray.clone();
    }

    public static final long SERIAL_VERSION_ID = 20120513L;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return new DoubleArrayPair3(valuesA, valuesB, false);
            default:
                return null;
        }
    }

    private Object replacement() {
        return handle(318398);
    }

    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
