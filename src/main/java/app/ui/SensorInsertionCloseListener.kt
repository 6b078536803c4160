/*
 * Click listener that asks the fragment's onboarding sensor-insertion view model to close the
 * dialog, passing it the clicked view and the fragment's nav controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorInsertionDialogFragmentThree

class SensorInsertionCloseListener(val sensorInsertionDialogFragmentThree: SensorInsertionDialogFragmentThree) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val onboardingSensorInsertionInstructionsViewModel: OnboardingSensorInsertionInstructionsViewModel =
            SensorInsertionDialogFragmentThree.accessViewModel(sensorInsertionDialogFragmentThree)
        onboardingSensorInsertionInstructionsViewModel.closeDialog(
            view,
            sensorInsertionDialogFragmentThree.findNavController()
        )
    }
}
