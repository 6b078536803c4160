/*
 * Receives the hour and minute chosen in an Android time picker dialog and passes them, with a
 * stored flag and fragment, to a static handler on the alert profile details fragment. Both
 * onTimeSet and the public dispatch method run through one private switch on an operation code. A
 * reduced code that matches no case does nothing and returns null.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    /**
     * Passed unchanged as the handler's first argument, so its meaning is set there and not here.
     */
    public final boolean flag;

    public final AlertProfileDetailsFragment fragment;

    public AlertProfileTimeSetListener(boolean flag, AlertProfileDetailsFragment alertProfileDetailsFragment) {
        this.flag = flag;
        this.fragment = alertProfileDetailsFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        dispatchTimeSet(227839, timePicker, hourOfDay, minute);
    }

    private Object dispatchTimeSet(int code, Object... args) {
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 7411:
                // Unpacks the picker, hour and minute in the order onTimeSet supplies them. A
                // dispatch caller passing other types fails in these casts, before the handler
                // runs.
                TimePicker timePicker = (TimePicker) args[0];
                int intValue = (Integer) args[1];
                int intValue2 = (Integer) args[2];
                AlertProfileDetailsFragment.handleTimeSet(this.flag, this.fragment, timePicker, intValue, intValue2);
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchTimeSet(code, args);
    }
}
