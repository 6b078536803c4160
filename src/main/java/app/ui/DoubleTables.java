package app.ui;

/**
 * Contains pre-computed tables.
 */
public class DoubleTables {

    public static final double[] FIRST_TABLE = TableLoader.loadFirst();

    public static double[] getFirstTable() {
        return FIRST_TABLE;
    }

    public static final double[] SECOND_TABLE = TableLoader.loadSecond();

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 3:
                return FIRST_TABLE;
            default:
                return null;
        }
    }

}
