/*
 * A click listener that hands the clicked view and the fragment's view model to a coroutine
 * started by the view model's launchCoroutine.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel

class SensorCorValidationClickListener2 (@JvmField val fragment: SensorCORValidationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel: SensorCORValidationViewModel = fragment.viewModel
        viewModel.launchCoroutine(SensorCorValidationClickCoroutine(viewModel, view, null))
    }
}
