/*
 * Kotlin Function1 adapter that hands a list to ConnectionsScreenFragment.updateDevices, together
 * with the fragment captured at construction, and returns whatever that static call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConnectionsScreenConsumer implements Function1 {
    public final ConnectionsScreenFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(91537, obj);
    }

    public ConnectionsScreenConsumer(ConnectionsScreenFragment connectionsScreenFragment) {
        this.fragment = connectionsScreenFragment;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                obj = localArgs[0];
                // The raw argument is cast to List without checking its elements. The fragment is
                // passed explicitly because updateDevices is called statically on the class.
                obj = ConnectionsScreenFragment.updateDevices(this.fragment, (List) obj);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
