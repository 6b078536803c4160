/*
 * Function that unboxes its Boolean argument, ignores the value and returns Unit; a null argument
 * throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitBooleanFunction implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
