/*
 * When invoked, it reads the dialog's navigation arguments and turns their state into
 * AppSetupParams through create.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.OnboardBatteryOptimizationPermissionsDialog

class OnboardBatteryDialogAction(
    @JvmField val dialog: OnboardBatteryOptimizationPermissionsDialog,
) : () -> AppSetupParams {

    override fun invoke(): AppSetupParams {
        // requireArguments throws if the dialog was shown without an arguments bundle.
        val args = dialog.requireArguments()
        return create(OnboardBatteryOptimizationPermissionsDialogArgs.fromBundle(args).state)
    }
}
