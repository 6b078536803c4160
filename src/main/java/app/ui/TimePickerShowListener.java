/*
 * Forwards a dialog's show event to InsulinEventEditFragment.onTimePickerShown. It passes both the
 * TimePickerDialog given at construction and the DialogInterface that was shown, and the work runs
 * through the private dispatch method.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class TimePickerShowListener implements DialogInterface.OnShowListener {

    private Object dispatch(int opcode, Object... args) {
        // The opcode is reduced by a runtime key before dispatch.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7329:
            InsulinEventEditFragment.onTimePickerShown(dialog, ((android.content.DialogInterface) args[0]));
            break;
        }
        
        return null;
    }

    /**
     * Stored dialog, passed as the first argument alongside the interface that onShow receives.
     */
    public final TimePickerDialog dialog;

    public TimePickerShowListener(TimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        dispatch(142035, ((Object) dialog));
    }

    public Object perform(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
