/*
 * A two-argument function that casts its inputs to FirstOperand and SecondOperand and passes them
 * to CombinerFunctions.pair when the reduced code is 5816. Any other code returns null. Arguments
 * of the wrong type throw ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombiner implements Function2 {

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                {
                    Object t = args[0];
                    Object u = args[1];
                    return CombinerFunctions.pair((FirstOperand) t, (SecondOperand) u);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object t, Object u) {
        return dispatch(863036, t, u);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
