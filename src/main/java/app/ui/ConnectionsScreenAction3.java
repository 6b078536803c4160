/*
 * Wraps a ConnectionsScreenFragment as a no-argument Kotlin function. invoke passes a fixed
 * selector to dispatchInvoke, whose one case returns ConnectionsScreenFragment.r applied to the
 * stored fragment; any other selector gives null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function0;

public final class ConnectionsScreenAction3 implements Function0 {
    /**
     * Set once in the constructor; it is the only state the switch reads.
     */
    public final ConnectionsScreenFragment fragment;

    public ConnectionsScreenAction3(ConnectionsScreenFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchInvoke(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ConnectionsScreenFragment.r(this.fragment);
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(287472);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
    }
}
