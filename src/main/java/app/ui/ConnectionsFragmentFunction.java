/*
 * Wraps a ConnectionsScreenFragment as a one-argument Kotlin function. invoke sends the selected
 * Integer through handle to the fragment's static onPositionSelected, along with the fragment
 * captured here.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsFragmentFunction implements Function1 {

    /**
     * The fragment set at construction, passed as the first argument on every call.
     */
    public final ConnectionsScreenFragment this$0;

    public ConnectionsFragmentFunction(ConnectionsScreenFragment fragment) {
        this.this$0 = fragment;
    }

    private Object handle(int address, Object... args) {
        // Only remainder 5815 forwards the call. Other remainders return null, and a non-Integer
        // argument fails the cast.
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Integer it = (Integer) args[0];
                return ConnectionsScreenFragment.onPositionSelected(this.this$0, it);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return (Object) handle(458917, p1);
    }

    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
