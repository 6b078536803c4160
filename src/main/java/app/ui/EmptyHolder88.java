/*
 * Holds one ValueProcessor built with null and returns it from get through dispatchStatic. Its
 * case 3 yields EMPTY, and other remainders yield null.
 */
package app.ui;

public class EmptyHolder88 {

    public static final ValueProcessor EMPTY = new ValueProcessor(null);

    public static ValueProcessor get() {
        int i = 281661;
        return (ValueProcessor) dispatchStatic(i, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 3:
                return EMPTY;
            default:
                return null;
        }
    }
}
