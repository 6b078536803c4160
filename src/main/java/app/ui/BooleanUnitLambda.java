/*
 * A Kotlin one-argument function that unboxes its argument as a Boolean, discards the value and
 * returns Unit; any other dispatch index returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitLambda implements Function1 {

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5815:
                ((Boolean) args[0]).booleanValue();
                // The unboxing before this line still checks the argument: a non-Boolean throws
                // ClassCastException and null throws NullPointerException.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object isArg) {
        return dispatch(1095709, isArg);
    }

    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
