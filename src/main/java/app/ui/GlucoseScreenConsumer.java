/*
 * Kotlin Function1 adapter whose invoke passes its Boolean argument, together with the captured
 * GlucoseScreenFragment, to the static onAlertToggled and returns that call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenConsumer implements Function1 {
    public final GlucoseScreenFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(287473, obj);
    }

    public GlucoseScreenConsumer(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                obj = localArgs[0];
                // The cast accepts null as well as a Boolean, so a null argument reaches
                // onAlertToggled unchanged.
                obj = GlucoseScreenFragment.onAlertToggled(this.fragment, (Boolean) obj);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
