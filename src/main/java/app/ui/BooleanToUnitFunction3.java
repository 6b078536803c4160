/*
 * A one-argument Kotlin function that ignores the value of its Boolean argument and yields Unit,
 * with every call routed through an id-keyed dispatcher.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitFunction3 implements Function1 {
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is reduced modulo a value computed at run time, and only a remainder of 5815
        // returns Unit; any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                ((Boolean) objArr[0]).booleanValue();
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchInvoke(1144693, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
