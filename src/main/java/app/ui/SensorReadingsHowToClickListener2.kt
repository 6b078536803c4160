/*
 * Click listener that passes each tap to the fragment's view model as a next-step event.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart3Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorReadingsHowToClickListener2(private val fragment: SensorReadingsTextVersionDialogPart3Fragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Sends the clicked view, the fragment's navigation controller and a fixed
        // ResourceProvider action.
        SensorReadingsTextVersionDialogPart3Fragment.viewModelOf(fragment).onNextClicked(
            view,
            fragment.findNavController(),
            ResourceProvider.actionSensorReadingsTVDialog3ToIdHowTo
        )
    }
}
