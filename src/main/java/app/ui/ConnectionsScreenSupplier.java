/*
 * Zero-argument function that returns whatever the connections screen fragment's static
 * supplyValue computes for the captured fragment. invoke sends a fixed key through route, and any
 * key that lands on no case yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function0;

public final class ConnectionsScreenSupplier implements Function0 {
    /**
     * The captured fragment, passed to supplyValue again on each invoke.
     */
    public final ConnectionsScreenFragment fragment;

    public ConnectionsScreenSupplier(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x16B6:
                return ConnectionsScreenFragment.supplyValue(this.fragment);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.route(0x5B1CA);
    }

    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
