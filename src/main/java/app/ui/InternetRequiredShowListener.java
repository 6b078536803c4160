/*
 * Dialog show callback that passes the shown dialog, together with the fragment captured at
 * construction, to the fragment class's static onDialogShown each time the dialog appears.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingInternetRequiredDialogFragment;

public final class InternetRequiredShowListener implements DialogInterface.OnShowListener {
  public InternetRequiredShowListener(G7PensOnBoardingInternetRequiredDialogFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    G7PensOnBoardingInternetRequiredDialogFragment.onDialogShown(fragment, dialog);
  }

  public final G7PensOnBoardingInternetRequiredDialogFragment fragment;
}
