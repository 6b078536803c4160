/*
 * Exposes one shared DimensionedBase, built with a null argument when the class initialises.
 * getInstance fetches it through the static dispatcher, which has a single case and returns null
 * for any other code.
 */
package app.ui;

public class SingletonHolder2 {
    public static final DimensionedBase INSTANCE = new DimensionedBase(null);

    public static DimensionedBase getInstance() {
        Object INSTANCE = dispatchStatic(747009, new Object[0]);
        return (DimensionedBase) INSTANCE;
    }

    public static Object dispatchStatic(int a, Object... b) {
        int offset = 0xBE4E639F ^ ImplicitRandom.key();
        switch (a % offset) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }
}
