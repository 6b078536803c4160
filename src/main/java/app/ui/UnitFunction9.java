/*
 * Kotlin one-argument function that unboxes its argument as a boolean, ignores it and returns
 * Unit.INSTANCE; other keys of its code-modulo dispatch return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitFunction9 implements Function1 {

    private Object handleEvent(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815 -> {
                // The unboxing still throws for a null or non-Boolean argument even though the
                // value is unused.
                boolean it = (boolean) (Object) args[0];
                return Unit.INSTANCE;
            }
            default -> {return null;}
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return this.handleEvent(1156939, p1);
    }

    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }
}
