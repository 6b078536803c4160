/*
 * Wraps a connections screen fragment as a one-argument Kotlin function. invoke forwards its
 * argument, cast to Boolean, together with the fragment to a static toggle handler and returns
 * that handler's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsToggleHandler implements Function1 {
    public final ConnectionsScreenFragment fragment;

    public ConnectionsToggleHandler(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj;
        // The remainder of i by a modulus taken from RandomSource.nextInt3() selects the case;
        // invoke passes 507901 and gets null unless that remainder is 5815.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object obj2 = objArr[0];
                // A non-Boolean argument fails the cast with ClassCastException before the handler
                // runs.
                obj = ConnectionsScreenFragment.onConnectionsToggled(fragment, (Boolean) obj2);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public final Object invoke(Object obj) {
        return dispatchCase(507901, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
