/*
 * Turns a click into a navigation request on the fragment's view model, read at click time, using
 * an action from ResourceProvider.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorCorValidationClickListener(private val fragment: SensorCORValidationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.navigateTo(ResourceProvider.actionFromSensorCorValidationToCorCheckSensorRemovalView)
    }
}
