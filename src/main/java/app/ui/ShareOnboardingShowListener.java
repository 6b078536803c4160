/*
 * Dialog show listener that forwards the shown dialog to
 * ShareOnboardingGetStartedDialogFragment.onDialogShown when the token reduces to case 7329; other
 * remainders do nothing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedDialogFragment;

public final class ShareOnboardingShowListener implements DialogInterface.OnShowListener {
  @Override
  public final void onShow(DialogInterface dialog) {
    dispatchLocal(337971, dialog);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 7329:
      DialogInterface it = (DialogInterface) driverArgs[0];
      ShareOnboardingGetStartedDialogFragment.onDialogShown(it);
      break;
      default:
    }
    // onShow ignores this null, so the return value matters only to direct callers of dispatch.
    return null;
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
