/*
 * Kotlin one-argument function that unboxes its Boolean argument and returns Unit, or null when
 * handle's reduced opcode misses the case label.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSink2 implements Function1 {
    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) args[0]).booleanValue();
                return Unit.INSTANCE;
            default:
                break;
        }
        return null;
    }

    @Override
    public final Object invoke(Object value) {
        return handle(91537, value);
    }

    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
