/*
 * A Kotlin one-argument function whose invoke forwards to dispatch. Case 5815 casts the argument
 * to ShareScreenState and returns the result of
 * ConnectionsScreenViewModel.updateSelectedDeviceList. Any other remainder yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectionsFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return dispatch(1156939, obj);
    }

    public Object dispatch(int a, Object... p) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ConnectionsScreenViewModel.updateSelectedDeviceList((ShareScreenState) p[0]);
        }
        return null;
    }
}
