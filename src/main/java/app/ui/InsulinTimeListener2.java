/*
 * Forwards a time picked in a dialog to the insulin logging fragment, passing the picker, hour and
 * minute to a static handler together with the fragment held since construction.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class InsulinTimeListener2 implements TimePickerDialog.OnTimeSetListener {
  public final LogInsulinFragment fragment;

  public InsulinTimeListener2(LogInsulinFragment logInsulinFragment) {
    fragment = logInsulinFragment;
  }

  private Object dispatchLocal(int r, Object... xs) {
    // Only a code that reduces to 7411 reaches the fragment; any other code does nothing and
    // returns null.
    switch (r % (0xbe4e639f ^ DispatchSeed.value())) {
      case 7411:
        TimePicker timePicker = (TimePicker) xs[0];

        int hour = (int) xs[1];

        int minute = (int) xs[2];

        // The fragment is passed explicitly because the handler it calls is static.
        LogInsulinFragment.onTimeSet(fragment, timePicker, hour, minute);
        return null;

      default:
        return null;
    }
  }

  @Override
  public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
    dispatchLocal(656449, timePicker, hour, minute);
  }

  public Object dispatch(int r, Object... xs) {
    return dispatchLocal(r, xs);
  }
}
