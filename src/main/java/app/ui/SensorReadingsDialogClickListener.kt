/*
 * Closes the sensor-readings text dialog when a view is clicked. The click gets the view model
 * through the fragment class's viewModelOf and passes it the clicked view and the fragment's
 * NavController.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart2Fragment

internal class SensorReadingsDialogClickListener(
    private val sensorReadingsTextVersionDialogPart2Fragment: SensorReadingsTextVersionDialogPart2Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialogListener = SensorReadingsTextVersionDialogPart2Fragment.viewModelOf(sensorReadingsTextVersionDialogPart2Fragment)
        // findNavController is looked up at click time and throws IllegalStateException if the
        // fragment has no NavController.
        dialogListener.closeDialog(view, sensorReadingsTextVersionDialogPart2Fragment.findNavController())
    }
}
