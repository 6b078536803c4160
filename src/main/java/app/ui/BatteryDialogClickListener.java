/*
 * Forwards a click on a view to the battery optimization onboarding dialog's onNextClicked,
 * passing along the held dialog and the clicked view. Both onClick and invoke route through
 * dispatch, which picks a case by reducing the opcode modulo a value built from a constant and
 * RandomSource.nextInt3().
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog;

public final class BatteryDialogClickListener implements View.OnClickListener {
  public final OnboardBatteryOptimizationPermissionsDialog dialog;

  public BatteryDialogClickListener(OnboardBatteryOptimizationPermissionsDialog dialog){
    this.dialog = dialog;
  }

  private Object dispatch(int opcode, Object... args) {
    Object b = null;
    switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 6881:
      {
        View view = (View) args[0];
        OnboardBatteryOptimizationPermissionsDialog.onNextClicked(dialog, view);
        break;
      }
    default:
      break;
  }
  return b;
}
@Override public final void onClick(View view) {dispatch(1060037,view);}
public Object invoke(int opcode, Object... args) {return dispatch(opcode, args);}
}
