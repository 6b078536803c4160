/*
 * Click listener that hands each clicked view, together with the fragment it was built with, to
 * the static AlertsSettingsScreenFragment.handleClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

public final class AlertsSettingsClickListener4 implements View.OnClickListener {
  /**
   * Passed as the first argument to the static handler, since the listener keeps no other state.
   */
  public final AlertsSettingsScreenFragment fragment;

  public AlertsSettingsClickListener4(AlertsSettingsScreenFragment fragment) {
    this.fragment = fragment;
  }

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
        View view = (View) values[0];
        AlertsSettingsScreenFragment.handleClick(fragment, view);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View view) {
    // 1133513 modulo 12,246 is 6881, the click case; the null that case returns is discarded.
    dispatchLocal(1133513, view);
  }
}
