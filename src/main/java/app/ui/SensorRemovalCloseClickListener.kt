/*
 * A click handler that closes the sensor removal dialog through the fragment's nav controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorRemovalDialogFragment

internal class SensorRemovalCloseClickListener(private val fragment: SensorRemovalDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The press is logged before the pop, while the dialog is still the current destination.
        fragment.bulkDataLogger.buttonPress(ScreenName.SensorRemovalDialog, ButtonAction.Close)
        fragment.findNavController().popBackStack()
    }
}
