/*
 * Wraps a ConnectionsScreenFragment as a Kotlin no-argument function; invoke routes a fixed key
 * through handle, whose 5814 case returns ConnectionsScreenFragment.buildContent for that
 * fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function0;

public final class ConnectionsFragmentLambda implements kotlin.jvm.functions.Function0
{
    private Object handle(int i, Object... args) {
        // Only a remainder of 5814 builds content; any other remainder returns null.
        switch (i % (0xbe4e639f ^RandomSource.nextInt3())) {
            case 5814:

                return ConnectionsScreenFragment.buildContent(this.fragment);
        }

        return null;
    }

    /**
     * Fixed at construction and read again on every run of the function.
     */
    public final com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment fragment;

    public ConnectionsFragmentLambda(ConnectionsScreenFragment screen) {
        this.fragment = screen;
    }

    @Override
    public final Object invoke() {
        return this.handle(777312);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
