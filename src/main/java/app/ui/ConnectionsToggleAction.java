/*
 * Wraps a ConnectionsScreenFragment as a one-argument Kotlin function: invoke casts its argument
 * to Boolean, passes it with the held fragment to ConnectionsScreenFragment.onToggle, and returns
 * that result. A non-Boolean argument fails with a ClassCastException at the cast.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsToggleAction implements Function1 {

    /**
     * Fragment fixed at construction and passed on every toggle.
     */
    public final ConnectionsScreenFragment fragment;

    public ConnectionsToggleAction(ConnectionsScreenFragment target) {
        fragment = target;
    }

    private Object dispatchInternal(int key, Object... args) {
        Object obj;
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                obj = args[0];
                return ConnectionsScreenFragment.onToggle(fragment, (Boolean) obj);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchInternal(287473, value);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
