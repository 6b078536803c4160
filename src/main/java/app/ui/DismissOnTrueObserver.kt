/*
 * Dismisses the battery optimization permissions dialog each time the observed value is true;
 * false values are ignored.
 */
package app.ui

import androidx.lifecycle.Observer

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog

internal class DismissOnTrueObserver(
    private val dialog: OnboardBatteryOptimizationPermissionsDialog,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) dialog.dismiss()
    }
}
