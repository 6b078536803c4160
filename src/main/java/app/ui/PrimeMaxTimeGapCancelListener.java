/*
 * Dialog cancel listener that passes the cancelled dialog through invokeDispatch to the host
 * dialog fragment's static onDialogCancelled. It keeps no state and holds no fragment reference.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapHostDialogFragment;

public final class PrimeMaxTimeGapCancelListener implements DialogInterface.OnCancelListener {

  public Object invokeDispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6843: {
        DialogInterface dialog = (DialogInterface)args[0];
        G7PensPrimeMaxTimeGapHostDialogFragment.onDialogCancelled(dialog);
        break;
      }
    }
    // onCancel ignores this value.
    return null;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    invokeDispatch(766095, dialog);
  }
}
