/*
 * Kotlin Function1 whose invoke casts its argument to ConnectionsScreenState and returns
 * G7PensPrimeDetectionSettingsViewModel.fromConnectionsScreenState of it. It goes through an
 * opcode switch that returns null when the remainder matches no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class PrimeDetectionSettingsMapper2 implements Function1 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                ConnectionsScreenState state = (ConnectionsScreenState) (Object) args[0];
                return G7PensPrimeDetectionSettingsViewModel.fromConnectionsScreenState(state);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object state) {
        return handle(924265, state);
    }

    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
