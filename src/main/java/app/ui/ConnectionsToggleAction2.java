/*
 * Function object that passes a Boolean to a static handler on the connections screen fragment
 * held in its field, so that fragment can be supplied wherever a one-argument callback is
 * expected.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsToggleAction2 implements Function1 {
    public final ConnectionsScreenFragment fragment;

    public ConnectionsToggleAction2(ConnectionsScreenFragment connectionsScreenFragment) {
        this.fragment = connectionsScreenFragment;
    }

    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int i, Object... argsArray) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815: {
                Object obj = argsArray[0];
                // The argument is cast to Boolean, so a value of any other type throws
                // ClassCastException; the static handler receives the stored fragment explicitly.
                return ConnectionsScreenFragment.handleBooleanValue(this.fragment, (Boolean) obj);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A fixed opcode is sent; if its reduced value matches no case, invoke returns null.
        return dispatch(311965, obj);
    }

    public Object callDispatch(final int i, final Object... argsArray) {
        return dispatch(i, argsArray);
    }
}
