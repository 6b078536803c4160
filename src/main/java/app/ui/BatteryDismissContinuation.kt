/*
 * Suspend callback that acknowledges location permissions through the model's dismissal checker,
 * then posts true to the model's _dismissDialog.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel

class BatteryDismissContinuation(private val model: BatteryOptimizationViewModel) : suspend () -> Unit
{
    override suspend fun invoke()
    {
        model.acknowledgeDismissalChecker.acknowledgeLocationPermissions(true)
        model._dismissDialog.postValue(true)
    }
}
