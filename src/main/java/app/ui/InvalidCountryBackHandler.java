/*
 * A Kotlin one-argument function that passes its OnBackPressedCallback receiver to
 * InvalidCountryFragment.handleBackPress and returns that call's result. invoke and dispatch route
 * through handle, and any other reduced opcode returns null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.InvalidCountryFragment;

import kotlin.jvm.functions.Function1;

public final class InvalidCountryBackHandler
        implements Function1 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The cast throws ClassCastException if invoke receives anything other than an
                // OnBackPressedCallback.
                return InvalidCountryFragment.handleBackPress((OnBackPressedCallback) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object $this$addCallback) {
        return handle(67045, $this$addCallback);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
