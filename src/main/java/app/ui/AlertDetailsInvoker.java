/*
 * Adapts a one-argument Kotlin function call to the alert profile fragment's dialog-enabled
 * handler. invoke forwards its argument under a fixed key to handle, which casts it to Boolean and
 * passes it to the fragment's static method together with the stored time picker dialog.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class AlertDetailsInvoker implements Function1 {
    /**
     * Dialog set at construction and passed as the first argument on each matching call.
     */
    public final AlertTimePickerDialog dialog;

    public AlertDetailsInvoker(AlertTimePickerDialog alertTimePickerDialog) {
        this.dialog = alertTimePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(140521, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 5815:
                // An argument that is not a Boolean fails the cast with ClassCastException.
                return AlertProfileDetailsFragment.onDialogEnabledChanged(this.dialog, (Boolean) objArr[0]);
            default:
                return null;
        }
    }
}
