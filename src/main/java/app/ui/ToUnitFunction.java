/*
 * Kotlin Function1 that takes a Boolean and always returns Unit.INSTANCE, discarding the value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToUnitFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
