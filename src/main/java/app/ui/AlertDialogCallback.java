/*
 * Wraps a GlucoseInAppAlertDialogFragment as a one-argument Kotlin function. invoke passes its
 * argument to a private dispatcher, whose single handler applies an Integer icon resource to the
 * held fragment through applyIconResource.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogFragment;

import kotlin.jvm.functions.Function1;

public final class AlertDialogCallback implements Function1 {
    public final GlucoseInAppAlertDialogFragment fragment;

    public AlertDialogCallback(GlucoseInAppAlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(262981, p1);
    }

    // Reduces the operation code and runs the matching handler.
    private Object dispatch(int opcode, Object... args) {
        // The case is picked by the remainder of the code over a divisor built from a constant and
        // RandomSource.nextInt3(); any remainder without a case returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // args[0] is cast to Integer, so an argument of any other type throws
                // ClassCastException here.
                return GlucoseInAppAlertDialogFragment.applyIconResource(this.fragment, ((Integer) args[0]));
            default:
                return null;
        }
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
