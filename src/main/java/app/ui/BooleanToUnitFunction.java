/*
 * Kotlin Function1 that unboxes its argument as a Boolean and returns Unit.INSTANCE when the
 * reduced selector matches its case, otherwise null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return (Object) dispatchInternal(5815, value);
    }
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5815:
            // A non-Boolean argument throws ClassCastException here, and null throws
            // NullPointerException on unboxing.
            boolean value = ((Boolean) args[0]).booleanValue();
            return Unit.INSTANCE;
        default:
            return null;
        } }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
