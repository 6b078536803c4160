/*
 * Listens for a dialog being shown and forwards that DialogInterface, together with the
 * TimePickerDialog captured at construction, to
 * AlertProfileScheduleFragment.onTimePickerDismissed.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class TimePickerShowListener2 implements DialogInterface.OnShowListener {
    /**
     * Kept so that the callback gets the concrete TimePickerDialog and not only the
     * DialogInterface that onShow supplies.
     */
    public final TimePickerDialog dialog;

    public TimePickerShowListener2(TimePickerDialog dialog) {
        super();
        this.dialog = dialog;
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 7329: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // Although the target's name mentions dismissal, it is called here from onShow,
                // each time the dialog appears.
                AlertProfileScheduleFragment.onTimePickerDismissed(this.dialog, dialogInterface);
                return null;
            }
        }

        return null;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The shown dialog becomes args[0].
        this.dispatchInstance(166527, dialogInterface);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
