/*
 * Exposes ConnectionsScreenViewModel.applyShareState as a one-argument Kotlin function. invoke
 * passes its argument to route, whose handled case casts it to ShareScreenState, and any other
 * selector yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectionsScreenAction2 implements Function1 {
    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 5815:
            return ConnectionsScreenViewModel.applyShareState((ShareScreenState) args[0]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return route(1071217, obj);
    }

    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
