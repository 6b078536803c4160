/*
 * A one-argument function that maps a GlucoseScreenStates value through
 * GlucoseScreenStateViewModel.mapState. Both invoke and dispatch pass an id to handleCall, which
 * picks a case by the id modulo a runtime-built value and returns null for ids that match none.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class GlucoseStateMapper2 implements Function1 {
    // Maps the call id through the runtime key to the body to run.
    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                final GlucoseScreenStates p0 = (GlucoseScreenStates) args[0];

                // The argument is cast straight to GlucoseScreenStates, so a value of any other
                // type fails with ClassCastException.
                return GlucoseScreenStateViewModel.mapState(p0);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        return (Object) handleCall(238489, p0);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
