/*
 * Function1 whose invoke passes a fixed key to a switch: the matching case unboxes the argument as
 * a Boolean, discards it and returns Unit, and other remainders return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitInvoker3 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return this.dispatchInternal(483409, value);
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatchInternal(key, args);
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) args[0]).booleanValue();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
