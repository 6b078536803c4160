/*
 * Handles a click in the onboarding sensor-type mismatch dialog. It logs the clicked view, marks
 * the mismatch as acknowledged through the view model's checker, and then navigates to the glucose
 * tab.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchTypeDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorMismatchTypeClickListener2(
    val fragment: OnboardingSensorMismatchTypeDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.logNavId(view)
        viewModel.sensorMismatchChecker.acknowledgeSensorMismatch()
        viewModel.navigateTo(ResourceProvider.actionFromSensorTypeMismatchToGlucoseTab)
    }
}
