/*
 * A stateless Kotlin two-argument function that hands a LeftOperand and a RightOperand to
 * ViewModelFactory38.resolveLogger and returns the result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairInvokeFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInvoke(128276, p1, p2);
    }

    private Object dispatchInvoke(int action, Object... args) {
        // The call runs only for remainder 5816; any other remainder returns null and leaves the
        // arguments unchecked.
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return ViewModelFactory38.resolveLogger((LeftOperand) args[0], (RightOperand) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInvoke(id, args);
    }
}
