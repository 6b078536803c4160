/*
 * Adapts a screen-state mapping to a one-argument Kotlin function. invoke passes the state to
 * handle, whose matching case casts it to UiStateBase and returns
 * CheckPairingCodeViewModel.mapPairingState's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeViewModel;

import kotlin.jvm.functions.Function1;

public final class PairingCodeMapper implements Function1 {
    @Override
    public final Object invoke(Object state) {
        return handle(728329, state);
    }

    // Selects the operation from its id.
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // An argument that is not a UiStateBase throws ClassCastException.
                UiStateBase state = (UiStateBase) args[0];
                return CheckPairingCodeViewModel.mapPairingState(state);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
