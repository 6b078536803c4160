/*
 * Forwards a one-argument callback to AlertsSettingsScreenFragment.onToggle, passing the stored
 * fragment and the argument cast to Boolean. A selector switch, whose divisor comes from
 * RandomSource, decides whether that call runs or null comes back.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class AlertsSettingsToggleHandler implements Function1 {
  public AlertsSettingsToggleHandler(AlertsSettingsScreenFragment fragment) {
    super();
    this.fragment = fragment;
  }

  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 5815: {
        Object it = params[0];
        // A non-Boolean argument throws ClassCastException here. invoke's selector 250735 reaches
        // this case only if the divisor divides 244920.
        return AlertsSettingsScreenFragment.onToggle(fragment, (Boolean) it);
      }
      default:
      return null;
    }
  }

  @Override
  public final Object invoke(Object it) {
    return handleCall(250735, it);
  }

  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }

  public final AlertsSettingsScreenFragment fragment;
}
