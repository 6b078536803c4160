/*
 * Runs the wrapped function, discards whatever it returns and always returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction25 implements Function0 {
    public final Function0 action;

    public UnitAction25(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
