/*
 * Wraps a Kotlin Function0 so that invoke passes the wrapped function to
 * AboutSettingsScreens.onCloseAction and returns that result. dispatch exposes the same switch,
 * which returns null when the switcher does not land on case 5814.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyInvoker implements Function0 {
    public final Function0 function;

    public LazyInvoker(Function0 function) {
        this.function = function;
    }

    @Override
    public final Object invoke() {
        return invokeImpl(581376);
    }

    public Object dispatch(int _switcher, Object... _args) {
        return invokeImpl(_switcher, _args);
    }

    // Runs the operation selected by the switcher modulo a runtime key.
    private Object invokeImpl(int _switcher, Object... _args) {
        switch (_switcher % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AboutSettingsScreens.onCloseAction(function);
        }
        return null;
    }
}
