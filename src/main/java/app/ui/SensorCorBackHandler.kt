package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment

/**
 * Lambda handling system back-press for the Sensor CoR validation screen.
 * Navigation target depends on the [isFromPhotoEntry] state.
 */
internal class SensorCorBackHandler(private val fragment: SensorCORValidationFragment) :
    (OnBackPressedCallback) -> Unit {

    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        onBackPressedCallback.remove()
        if (fragment.viewModel.isFromPhotoEntry().value == 2) {
            fragment.viewModel.navigateToSensorNumberOverview()
        } else if (fragment.viewModel.isFromPhotoEntry().value == 1) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
