/*
 * A stateless Kotlin two-argument function that passes a LeftOperand and a RightOperand to
 * ViewModelFactory38.resolveCredentials and returns the result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombineFunction2 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchCombine(1009988, p1, p2);
    }

    private Object dispatchCombine(int action, Object... args) {
        // Only remainder 5816 reaches the call; other remainders return null without casting the
        // arguments.
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return ViewModelFactory38.resolveCredentials((LeftOperand) args[0], (RightOperand) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchCombine(id, args);
    }
}
