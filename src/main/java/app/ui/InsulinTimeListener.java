/*
 * Relays a time chosen in a TimePickerDialog to a static method of InsulinEventEditFragment,
 * together with the fragment held since construction. onTimeSet and call both go through handle.
 * handle picks its one branch by the remainder of the id against a value mixed from
 * RandomSource.nextInt3(), and returns null in every case.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

/**
 * Forwards the picked time to {@link InsulinEventEditFragment}.
 */
public final class InsulinTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final InsulinEventEditFragment fragment;

    public InsulinTimeListener(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int s, Object... data) {
        switch (s % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7411: {
                // Hour and minute arrive boxed in the vararg array and are unboxed back to int
                // before the call.
                InsulinEventEditFragment.onTimePicked(fragment, (TimePicker) data[0],
                        (int) (Integer) data[1], (int) (Integer) data[2]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        handle(1219765, timePicker, hour, minute);
    }

    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
