/*
 * On click, passes the clicked view, the fragment's nav controller and a fixed action id to the
 * fragment's view model through onNextClicked.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart2Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorReadingsHowToClickListener(
    val fragment: SensorReadingsTextVersionDialogPart2Fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val vm = SensorReadingsTextVersionDialogPart2Fragment.getViewModel(fragment)
        val nav = fragment.findNavController()
        vm.onNextClicked(
            view!!,
            nav,
            ResourceProvider.actionSensorReadingsTVDialog2ToIdHowTo
        )
    }
}
