/*
 * Kotlin one-argument function that unboxes its Boolean argument and returns Unit; a null or
 * non-Boolean argument throws. invoke goes through a private dispatcher whose selector, taken
 * modulo a value mixed with RandomSource.nextInt3(), picks the case, or gives null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer3 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return (Object)dispatchPrivate(458917, value);
    }

    private Object dispatchPrivate(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) args[0]).booleanValue();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
