/*
 * Handles the next click in the second how-to-alerts text dialog. It asks the fragment's view
 * model to navigate using the fragment's NavController and a fixed action.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogPart2Fragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class HowToAlertsNextClickListener(
        val fragment: AlertsTextVersionDialogPart2Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // view!! throws if the click arrives with a null view.
        AlertsTextVersionDialogPart2Fragment.viewModel(fragment).onNextClicked(view!!, fragment.findNavController(), ResourceProvider.actionFromHowToAlertsTVDialog2ToHowTo)
    }
}
