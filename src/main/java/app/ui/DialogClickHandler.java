/*
 * Adapts dialog button clicks into a selector-based dispatcher, whose one named case passes the
 * dialog and the button code to DeviceInfoView.onDialogButton.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    dispatchCase(1121266, dialogInterface, which);
  }

  private Object dispatchCase(int caseValue, Object... args) {
    Object result = null;
    // Any remainder other than the named case falls to the default and yields null, so callers of
    // dispatch must accept a null result.
    switch (caseValue % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6880:
        DeviceInfoView.onDialogButton((DialogInterface) args[0], (Integer) args[1]);
        break;
      default:
        result = null;
        break;
    }
    return result;
  }

  public Object dispatch(int caseValue, Object... args) {
    return dispatchCase(caseValue, args);
  }
}
