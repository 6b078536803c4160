/*
 * Exposes four deprecated static helpers that box int arguments, forward them through route to the
 * matching MathFunctions method and unbox the Double result.
 */
package app.ui;

public final class LegacyMath {
    @Deprecated
    public static double legacyUnaryA(int input) {
        // If route returns null because the selector hits no case, the cast and unboxing throw
        // NullPointerException.
        return (Double)route(869470, input);
    }

    @Deprecated
    public static double legacyUnaryB(int input) {
        return (Double)route(318401, input);
    }

    @Deprecated
    public static double legacyBinaryA(int left, int right) {
        return (Double)route(942944, left, right);
    }

    @Deprecated
    public static double legacyBinaryB(int left, int right) {
        return (Double)route(171447, left, right);
    }

    public static Object route(int selector, Object... args) {
        Object answer = null;
        // Remainders 2 and 3 expect two Integer arguments, 4 and 5 one; any other remainder leaves
        // answer null.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                answer = MathFunctions.binaryA((Integer) args[0], (Integer) args[1]);
                break;
            case 3:
                answer = MathFunctions.binaryB((Integer) args[0], (Integer) args[1]);
                break;
            case 4:
                answer = MathFunctions.unaryA((Integer) args[0]);
                break;
            case 5:
                answer = MathFunctions.unaryB((Integer) args[0]);
                break;
        }
        return answer;
    }
}
