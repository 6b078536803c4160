/*
 * Forwards a Boolean grant result to ConnectionsScreenFragment.onToggled, together with the
 * fragment captured at construction, and returns whatever that call returns; dispatch code 5815
 * reaches invoke.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsToggleListener implements Function1 {
    public final ConnectionsScreenFragment fragment;

    public ConnectionsToggleListener(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object granted) {
        // Casting to Boolean throws ClassCastException for any other argument type.
        return ConnectionsScreenFragment.onToggled(fragment, (Boolean) granted);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... params) {
        // Any other reduced code returns null without calling invoke.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return invoke(params[0]);
            default:
                return null;
        }
    }
}
