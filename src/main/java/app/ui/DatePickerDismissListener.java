/*
 * Forwards a dialog's dismissal to DatePickerLauncher.handleDismiss, together with the picker and
 * callback captured at construction. onDismiss passes an opcode and the dialog to dispatchImpl,
 * whose one case casts the argument back to DialogInterface and makes that call.
 */
package app.ui;

import android.content.DialogInterface;

import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function1;

public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
  /**
   * Stored unchanged and handed to handleDismiss on each dismissal, along with onDismissCallback.
   */
  public final MaterialDatePicker picker;
  public final Function1 onDismissCallback;

  public DatePickerDismissListener(MaterialDatePicker materialDatePicker, Function1 function1) {
    this.picker = materialDatePicker;
    this.onDismissCallback = function1;
  }

  public Object dispatch(int _op, Object... _args) {
    return dispatchImpl(_op, _args);
  }

  private Object dispatchImpl(int _op, Object... _args) {
    // The opcode is reduced modulo a divisor mixed from RandomSource.nextInt3(), so the case
    // chosen depends on that value; any other remainder returns null and does nothing.
    switch (_op % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6966: {
        final DialogInterface dialogInterface = (DialogInterface) _args[0];

        DatePickerLauncher.handleDismiss(this.picker, this.onDismissCallback, dialogInterface);
        return null;
      }
      default:
        return null;
    }
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {
    // The dialog travels as _args[0] and is cast back to DialogInterface in the case branch.
    this.dispatchImpl(1109106, dialogInterface);
  }
}
