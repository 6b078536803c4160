/*
 * When the dialog it listens to is shown, calls LogInsulinFragment.onTimePickerDismissed with the
 * stored TimePickerDialog and the shown interface.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class TimePickerShowListener3 implements DialogInterface.OnShowListener {
    /**
     * Fixed at construction, and passed as the first argument even though onShow also receives a
     * DialogInterface.
     */
    public final TimePickerDialog dialog;

    public TimePickerShowListener3(TimePickerDialog timePickerDialog) {
        this.dialog = timePickerDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dispatchShow(754335, dialogInterface);
    }

    // Runs the operation selected by the code.
    private Object dispatchShow(final int flags, Object... args) {
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7329:
                DialogInterface anInterface = (DialogInterface) args[0];
                // Both the stored dialog and the shown one are passed; onShow discards the null
                // that this switch returns.
                LogInsulinFragment.onTimePickerDismissed(this.dialog, anInterface);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(final int _methodId, Object... args) {
        return dispatchShow(_methodId, args);
    }
}
