/*
 * Wraps a ConnectionsScreenFragment in a no-argument Kotlin function. Calling it runs
 * ConnectionsScreenFragment.provide on the captured fragment and returns Unit.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function0;

public final class ConnectionsFragmentProvider implements Function0 {
    /**
     * The fragment is captured once at construction and reused for every invocation.
     */
    public final ConnectionsScreenFragment fragment;

    public ConnectionsFragmentProvider(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // The fragment is passed to the static provide method, so a null fragment is
                // handed on unchecked.
                ConnectionsScreenFragment.provide(fragment);
                return kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(177258);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
