/*
 * Adapts a Kotlin one-argument function into a fragment callback. invoke passes the selected value
 * to the keyed dispatcher, which casts it to Boolean and forwards it, together with the fragment
 * given at construction, to ConnectionsScreenFragment.onSelectionChanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsScreenCallback implements Function1 {

    public ConnectionsScreenCallback(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object selected) {
        // The result is null unless the code, reduced modulo the runtime key, lands on the
        // forwarding case.
        return this.dispatchLocal(863035, selected);
    }

    private Object dispatchLocal(int i, Object... args) {
        // Selects the operation by its code modulo the runtime dispatch key.
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 5815:
                Object selected = args[0];
                // A selected value that is not a Boolean throws ClassCastException at this cast.
                return ConnectionsScreenFragment.onSelectionChanged(this.fragment, (Boolean) selected);
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

    public final ConnectionsScreenFragment fragment;

}
