/*
 * A no-argument function that returns HealthConnectViewModel.emptyUnitAction(). Both invoke and
 * dispatch route through handleCall, which picks a case by the id modulo a runtime-built value and
 * returns null when no case matches.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;

import kotlin.jvm.functions.Function0;

public final class HealthConnectSupplier implements Function0 {
    // Maps the call id through the runtime key to the body to run.
    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return HealthConnectViewModel.emptyUnitAction();
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) handleCall(103782);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
