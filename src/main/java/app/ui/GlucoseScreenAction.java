/*
 * Wraps a fragment reference as a one-argument Kotlin function. invoke forwards the value to
 * handle, whose matching case passes it as a Boolean to GlucoseScreenFragment.onFlagToggled
 * together with the fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenAction implements Function1 {
    public final GlucoseScreenFragment fragment;

    public GlucoseScreenAction(GlucoseScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return handle(1071217, value);
    }

    // Selects the operation from its id.
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object value = args[0];
                // A non-Boolean value throws ClassCastException here, while null passes the cast
                // unchanged.
                return GlucoseScreenFragment.onFlagToggled(fragment, (Boolean) value);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
