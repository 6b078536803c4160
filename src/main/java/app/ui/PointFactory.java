/*
 * Creates an IntProgression2 from two ints with a step of 1, passing through dispatchCreate with
 * an operation code. Any other code returns null.
 */
package app.ui;

public class PointFactory {
    public static IntProgression2 create(int what, int arg1) {
        return (IntProgression2) dispatchCreate(710270, what, arg1);
    }

    public static Object dispatchCreate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return new IntProgression2((int) objArr[0], (int) objArr[1], 1);
            default:
                return null;
        }
    }
}
