/*
 * Turns a ConnectionsScreenFragment's clinic-login handler into a one-argument Kotlin function.
 * invoke passes its argument and the captured fragment to the static handleClinicLoginResult and
 * returns that result, or null when the reduced selector matches no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsFragmentLambda2 implements Function1 {
    /**
     * Captured at construction and passed as the first argument of the static handler on every
     * invoke.
     */
    public final ConnectionsScreenFragment $tmp0_rcvr;

    public ConnectionsFragmentLambda2(ConnectionsScreenFragment connectionsScreenFragment) {
        this.$tmp0_rcvr = connectionsScreenFragment;
    }

    private Object invokeImpl(int amount, Object... args) {
        switch (amount % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a ClarityClinicLoginResult throws ClassCastException
                // before the handler runs.
                return ConnectionsScreenFragment.handleClinicLoginResult(this.$tmp0_rcvr, (ClarityClinicLoginResult) args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object instance) {
        return invokeImpl(1095709, instance);
    }

    public Object dispatch(int handle, Object... flags) {
        return invokeImpl(handle, flags);
    }
}
