/*
 * A callback that receives a message and passes it, together with the fragment captured at
 * construction, to the static SensorCORValidationFragment.showMessage, returning that call's
 * result. The call goes through a dispatch whose case comes from the id modulo a run-time divisor,
 * and a non-matching key returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment;

import kotlin.jvm.functions.Function1;

public final class SensorCORValidationCallback implements Function1 {

    public final SensorCORValidationFragment fragment;

    public SensorCORValidationCallback(SensorCORValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object message) {
        return dispatch(54799, message);
    }

    private Object dispatch(int callId, Object... args) {
        switch (callId % (0xbe4e639f ^ DispatchKey.value())) {
            // The message is cast to String, so an argument of another type throws
            // ClassCastException, while null passes through.
            case 5815: return SensorCORValidationFragment.showMessage(fragment, (String) args[0]);
            default:
                return null;
        }
    }

    public Object dispatchFromSuper(int callId, Object... args) {
        return dispatch(callId, args);
    }
}
