/*
 * Zero-argument Kotlin function bound to one ConnectionsScreenFragment. Its only handled case
 * returns ConnectionsScreenFragment.resolveState for that fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function0;

public final class ConnectionsSupplier implements Function0 {
    public final ConnectionsScreenFragment fragment;

    public ConnectionsSupplier(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int i, Object... os) {
        // Any index that reaches no case yields null rather than throwing.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ConnectionsScreenFragment.resolveState(this.fragment);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(997740, new Object[0]);
    }

    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }
}
