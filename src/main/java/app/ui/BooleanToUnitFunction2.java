/*
 * Function that takes a Boolean argument, unboxes it and returns Unit; a null argument throws
 * NullPointerException on unboxing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitFunction2 implements Function1 {
    private Object execute(int method, Object... objects) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) objects[0]).booleanValue();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return execute(838543, obj);
    }

    public Object dispatch(int i, Object... objects) {
        return execute(i, objects);
    }
}
