/*
 * Click handler that moves the sensor-readings how-to from its second dialog toward the third: it
 * hands the clicked view, the fragment's nav controller and the action id to the fragment's model.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart2Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class HowToNextClickListener(
    private val fragment: SensorReadingsTextVersionDialogPart2Fragment
) : View.OnClickListener
    {
        override fun onClick(view: View) {
            val model = SensorReadingsTextVersionDialogPart2Fragment.getModel(fragment)
            // Looked up on each click, not at construction.
            val controller = fragment.findNavController()
            val actionId = ResourceProvider.actionIdHowToSensorReadingsTVialog2ToSensorReadingsTVDialog3
            model.onNextClicked(view, controller, actionId)
        }
    }
