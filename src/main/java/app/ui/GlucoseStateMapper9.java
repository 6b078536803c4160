package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

/**
 * A {@link Function1} that maps states through {@link GlucoseScreenStateViewModel}.
 */
public final class GlucoseStateMapper9 implements Function1 {
    @Override
    public final Object invoke(Object state) {
        return GlucoseScreenStateViewModel.mapState((GlucoseScreenStates) state);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return invoke(params[0]);
            default:
                return null;
        }
    }
}
