/*
 * Forwards view clicks to AlertProfileDetailsFragment.onRisingFastAlertClick, passing the stored
 * fragment and the clicked view. Both onClick and dispatch go through handleClick, which picks its
 * case from the given key modulo a value computed at runtime.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileDetailsClickListener2 implements View.OnClickListener {
  /**
   * Set once in the constructor and passed as the first argument to the fragment's static click
   * handler on every matched click.
   */
  public final AlertProfileDetailsFragment fragment;

  public AlertProfileDetailsClickListener2(AlertProfileDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    handleClick(606935, view);
  }

  private Object handleClick(int _suspensionPoint, Object... args) {
    // A key whose remainder matches no case falls through and returns null without calling the
    // fragment.
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881: {
        View view = (View) args[0];
        AlertProfileDetailsFragment.onRisingFastAlertClick(fragment, view);
        return null;
      }
    }
    return null;
  }

  public Object dispatch(int _i, Object... args) {
    return handleClick(_i, args);
  }
}
