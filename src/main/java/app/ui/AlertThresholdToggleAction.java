/*
 * Adapts a one-argument function call into a call on the fragment given at construction: invoke
 * hands its argument to the dispatcher, which casts it to Boolean and passes it with the fragment
 * to AlertSettingsThresholdFragment.updateSilenceToggle, returning that call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdFragment;

import kotlin.jvm.functions.Function1;

public final class AlertThresholdToggleAction implements Function1 {
    public AlertThresholdToggleAction(AlertSettingsThresholdFragment alertSettingsThresholdFragment) {
        fragment = alertSettingsThresholdFragment;
    }
    public final AlertSettingsThresholdFragment fragment;
    /**
     * The case comes from the remainder of code by a divisor mixed with RandomSource.nextInt3(),
     * and any other remainder returns null; a non-Boolean argument fails the cast.
     */
    private Object dispatchInvoke(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object value = (Object) args[0];
                return AlertSettingsThresholdFragment.updateSilenceToggle(this.fragment, (Boolean) value);
            default:
                return null;
        }
    }
    @Override()
    public final Object invoke(Object value) {
        return (Object) dispatchInvoke(961003, value);
    }
    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
        }
}
