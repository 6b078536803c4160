/*
 * One-argument Kotlin function that unboxes its argument as a Boolean, discards the value and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitBooleanFunction3 implements Function1 {
    private Object dispatchBoolean(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            // Unboxing throws ClassCastException for a non-Boolean argument and
            // NullPointerException for null, so the cast works as a type check.
            case 5815:
                ((Boolean) (Object) objArr[0]).booleanValue();
                // Unit is returned whatever the Boolean was; a remainder other than 5815 returns
                // null instead.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) dispatchBoolean(140521, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchBoolean(i, objArr);
    }
}
