/*
 * Handles the close button of the sensor removal dialog: it logs the press, acknowledges the alert
 * through the fragment's view model, and then leaves the screen.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment

internal class CorCheckRemoveSensorClickListener(
    private val fragment: CorCheckRemoveSensorFragment
) : View.OnClickListener {
    /**
     * Runs inside the fragment's scope. The dialog is popped only after the acknowledgement call,
     * and the trailing Unit keeps the expression's type.
     */
    override fun onClick(view: View?) = fragment.run {
        bulkDataLogger.buttonPress(
            ScreenName.SensorRemovalDialog,
            ButtonName.Close
        )
        viewModel.acknowledgeCORAlert()
        findNavController().popBackStack()
        Unit
    }
}
