/*
 * Kotlin no-argument function that runs the wrapped action, discards its result and returns Unit.
 * invoke passes a selector through handle; if it reduces to anything but the single case, invoke
 * returns null without running the action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped function and returns {@link Unit}.
 */
public final class ThunkFunction implements Function0 {
    private Object handle(int i, Object... varargs) {
        switch (i % (0xbe4e639f ^ SwitchKey.get())) {
            case 5814:
                this.action.invoke();
                return Unit.INSTANCE;

        }
        return null;
    }

    public Object dispatch(int i, Object... varargs) {
        return handle(i, varargs);
    }

    public final Function0<?> action;

    public ThunkFunction(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return ((Object) handle(740574));

    }
}
