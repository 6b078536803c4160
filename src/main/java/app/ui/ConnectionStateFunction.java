/*
 * Kotlin Function1 that turns a Boolean connection flag into whatever
 * ConnectionsScreenViewModel.mapConnectionFlag returns for it. invoke reaches handleInvoke with a
 * fixed selector, while dispatch passes the caller's selector; a selector that reaches no case
 * yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectionStateFunction implements Function1 {
    // The selector is reduced by a runtime key to pick the case.
    private Object handleInvoke(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 5815: {
            Object flag = (Object) args[0];
            {
                    // A non-Boolean argument fails this cast with ClassCastException.
                    return ConnectionsScreenViewModel.mapConnectionFlag((Boolean) flag);
                }
            }
            default: return null; }
    }

    @Override
    public final Object invoke(Object flag) {
        return (Object) handleInvoke(605869, flag);
    }

    public Object dispatch(int selector, Object... args) {
        return handleInvoke(selector, args);
    }
}
