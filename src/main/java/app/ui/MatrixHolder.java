/*
 * Holds one double[][] table, created by MatrixFactory when the class initializes, and hands it
 * out through a remainder-keyed dispatch. The matching case returns the shared array itself, not a
 * copy. Any other remainder returns null.
 */
package app.ui;

public class MatrixHolder {

    public static final double[][] table = MatrixFactory.create();

    public static double[][] getTable() {
        return (double[][]) dispatch(979683);
    }

    public static Object dispatch(int key, Object... args) {
        int caseKey = (key % (0xbe4e639f ^ RandomSource.nextInt3()));
        Object result = null;
        switch (caseKey) {
            case 3:
                result = table;
                break;
        }
        return result;
    }
}
