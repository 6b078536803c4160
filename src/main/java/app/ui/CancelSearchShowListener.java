/*
 * Dialog show listener that forwards the shown dialog to
 * TransmitterCancelSearchDialogFragment.handleShow through dispatchCore, using the fixed key that
 * onShow passes.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogFragment;

public final class CancelSearchShowListener implements DialogInterface.OnShowListener {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7329:
        // No break follows, so after handleShow runs, control falls into default and the method
        // returns null.
        TransmitterCancelSearchDialogFragment.handleShow((DialogInterface) __payload[0]);
      default:
        return null;
    }
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    dispatchCore(1035993, dialog);
  }

  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
