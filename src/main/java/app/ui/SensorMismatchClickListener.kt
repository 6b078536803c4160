/*
 * Handles a click in the sensor-mismatch dialog by logging the clicked view through the fragment's
 * view model, then navigating to the sensor wear-site destination.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchTypeDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorMismatchClickListener(private val fragment: OnboardingSensorMismatchTypeDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = this.fragment.viewModel
        model.logNavId(view)
        model.navigateTo(ResourceProvider.actionFromSensorTypeMismatchToSensorWearSite)
    }
}
