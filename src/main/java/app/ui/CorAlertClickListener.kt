/*
 * A click listener that acknowledges the COR alert on the fragment's view model. It then launches
 * a navigator coroutine on that same view model.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment

class CorAlertClickListener(private val fragment: SensorCORValidationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.acknowledgeCORAlert()
        val viewModel = fragment.viewModel
        viewModel.launchCoroutine(SensorCorValidationNavigator(viewModel, null))
    }
}
