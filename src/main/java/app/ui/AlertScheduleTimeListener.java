/*
 * Forwards a time chosen in a TimePickerDialog to the static
 * AlertProfileScheduleFragment.onTimeSet. The fragment and the isStartTime flag given at
 * construction go with it. onTimeSet packs view, hour and minute into an array and hands it to
 * dispatch, which picks a case from the opcode and unpacks the array in that same order.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class AlertScheduleTimeListener implements TimePickerDialog.OnTimeSetListener {
    public AlertScheduleTimeListener(boolean isStartTime, AlertProfileScheduleFragment fragment) {
        this.isStartTime = isStartTime;
        this.fragment = fragment;

    }

    private Object dispatch(int opcode, Object[] args) {
        Object arg0Pick = null;
        // The case key is the opcode's remainder against the mask XORed with
        // RandomSource.nextInt3(). Any key other than 7411 calls nothing and returns null.
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 7411:
                TimePicker picker = null;
                Object arg0Ins = args[0];
                picker = (TimePicker) arg0Ins;
                int hourOfDay = 0;
                Object arg1IntA = args[1];
                hourOfDay = (int) arg1IntA;
                int minute = 0;
                Object arg2IntB = args[2];
                minute = (int) arg2IntB;
                AlertProfileScheduleFragment.onTimeSet(this.isStartTime, this.fragment, picker, hourOfDay, minute);
                break;
        }
        return arg0Pick;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int min) {
        android.widget.TimePicker fragment = view;
        int hourOfDay = hour;
        int minute = min;
        // The array order (view, hour, minute) must match the unpacking in case 7411, or the casts
        // there throw.
        dispatch(472759, new Object[]{fragment, hourOfDay, minute});
    }
    /**
     * Fixed at construction and passed unchanged to the fragment handler with every picked time.
     */
    public final boolean isStartTime;
    public final AlertProfileScheduleFragment fragment;

    public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
}
