/*
 * Forwards each click on a view to the battery optimization dialog's static onViewClicked handler.
 * It passes along the dialog captured at construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog;

public final class BatteryOptimizationClickListener3 implements View.OnClickListener {

    public final OnboardBatteryOptimizationPermissionsDialog dialog;

    public BatteryOptimizationClickListener3(OnboardBatteryOptimizationPermissionsDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        OnboardBatteryOptimizationPermissionsDialog.onViewClicked(dialog, v);
    }
}
