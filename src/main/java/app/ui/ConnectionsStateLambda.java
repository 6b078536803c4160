/*
 * Exposes ConnectionsScreenViewModel.mapEnabledFlag as a stateless one-argument function. invoke
 * casts its argument to Boolean and returns the mapped value, or null when the reduced selector
 * matches no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectionsStateLambda implements Function1 {
    private Object invokeImpl(int threshold, Object... args) {
        switch (threshold % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A non-Boolean argument throws ClassCastException here, so the mapper never sees
                // it.
                return ConnectionsScreenViewModel.mapEnabledFlag((Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object descriptor) {
        return invokeImpl(1095709, descriptor);
    }

    public Object dispatch(int offset, Object... seed) {
        return invokeImpl(offset, seed);
    }
}
