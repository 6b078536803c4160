/*
 * Kotlin one-argument mapper that turns a ShareScreenState into the result of
 * ShareHomeViewModel.hasInvitedFollowers. It holds no state.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeMapper implements Function1 {
    @Override
    public final Object invoke(Object state) {
        return (Object) dispatchCall(1205923, state);
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815: {
                // The input is cast without a check, so a value of any other type throws
                // ClassCastException.
                ShareScreenState state = (ShareScreenState) args[0];
                return ShareHomeViewModel.hasInvitedFollowers(state);
            }
        }
        return null;
    }

public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }
}
