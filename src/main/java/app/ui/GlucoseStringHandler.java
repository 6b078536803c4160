package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument function that casts its message to String and passes it, with the stored
 * fragment, to GlucoseScreenFragment.showStatusMessage, returning that call's result; any other
 * dispatch case yields null.
 */
public final class GlucoseStringHandler implements Function1 {
    public final GlucoseScreenFragment fragment;

    public GlucoseStringHandler(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }

    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 5815:
                return GlucoseScreenFragment.showStatusMessage(this.fragment, (String) args[0]);
            default:
                return invoke;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object message) {
        // When the show-message case is taken, a non-String message fails dispatch's cast with
        // ClassCastException.
        return dispatch(716083, message);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
