/*
 * Wraps a Function0 so that invoking it runs the wrapped function, discards its result and returns
 * Unit.INSTANCE, through a private switch keyed by a fixed code.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionAdapter7 implements Function0 {
    public final Function0 function;

    public UnitFunctionAdapter7(Function0 fun) {
        this.function = fun;
    }

    @Override
    public final Object invoke() {
        return radioButton(642606, new Object[0]);
    }

    /**
     * Any remainder other than 5814 returns null without calling the wrapped function.
     */
    private Object radioButton(int which, Object... sink) {
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int which, Object... eacn) {
        return radioButton(which, eacn);
    }
}
