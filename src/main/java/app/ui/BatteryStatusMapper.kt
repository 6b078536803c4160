/*
 * Acts as a function turning a ButtonTextSource into a LiveData string, resolved through the view
 * model's resource provider.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel

class BatteryStatusMapper(
    val viewModel: BatteryOptimizationViewModel
) : (ButtonTextSource) -> LiveData<String> {
    /**
     * Each call builds a new MutableLiveData with one value that this class never updates.
     */
    override operator fun invoke(ButtonTextSource: ButtonTextSource): LiveData<String> =
        MutableLiveData(ButtonTextSource.toText(viewModel.resourceProvider))
}
