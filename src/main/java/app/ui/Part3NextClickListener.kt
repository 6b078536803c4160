/*
 * Handles the Next click in the part-three how-to dialog fragment. The fragment's view model
 * receives the clicked view, the fragment's NavController and a fixed action id, and it carries
 * out the step.
 */
package app.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart3Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class Part3NextClickListener(
    private val step: SensorReadingsTextVersionDialogPart3Fragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel3: OnboardingSensorReadingsTextVersionViewModel = SensorReadingsTextVersionDialogPart3Fragment.modelOf(
            step
        )
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // navigation graph.
        val navController3: NavController = step.findNavController()
        val actionId: Int = ResourceProvider.actionSensorReadingsTVDialog3ToIdHowTo
        viewModel3.onNextClicked(view, navController3, actionId)
    }
}
