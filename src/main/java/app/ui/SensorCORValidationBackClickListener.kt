/*
 * Back-button listener that navigates based on isFromPhotoEntry, then acknowledges the COR alert
 * and logs the press in every case.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment

class SensorCORValidationBackClickListener(private val fragment: SensorCORValidationFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only value 2 leads to the sensor number overview; 1, null and any other value pop the
        // back stack.
        when (fragment.viewModel.isFromPhotoEntry.value) {
            2 -> fragment.viewModel.navigateToSensorNumberOverview()
            1 -> fragment.findNavController().popBackStack()
            else -> fragment.findNavController().popBackStack()
        }
        fragment.viewModel.acknowledgeCORAlert()
        fragment.bulkDataLogger.buttonPress(ScreenName.SensorCORValidation, ButtonName.NavigateBackButton)
    }
}
