/*
 * Kotlin one-argument function that unboxes its argument as a Boolean, throwing if it is not one,
 * then drops the value and returns Unit. Every call goes through handle, and a code that matches
 * no case yields null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSinkFunction
        implements Function1 {
    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                ((Boolean) objects[0]).booleanValue();
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object object) {
        return handle(189505, object);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
