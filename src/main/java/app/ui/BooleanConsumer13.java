/*
 * Kotlin one-argument function that sends invoke through the private handle; the matching branch
 * unboxes the argument as a Boolean and returns Unit, and every other branch returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer13 implements Function1 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) args[0]).booleanValue();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(final Object value) {
        return handle(875281, value);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
