/*
 * A Kotlin one-argument function that casts its input to LocationStatus and returns whatever
 * EnableLocationViewModel.isEnabledFromDetail returns for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableLocationFunction implements Function1 {
    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 5815: {
                // The cast assumes invoke received a LocationStatus; any other type throws
                // ClassCastException here.
                return EnableLocationViewModel.isEnabledFromDetail((LocationStatus) args[0]);
            }
        }

        // Reached when the remainder matches no case, so invoke returns null.
        return null;
    }

    @Override
    public final Object invoke(Object value) {
        return this.dispatchInstance(287473, value);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
