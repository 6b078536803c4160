/*
 * Handles the repair button in the dialog shown after an uninstall. It logs the action with the
 * fragment's nav controller, then navigates to the pen onboarding pairing flow.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class RepairUninstalledAppClickListener(@JvmField val fragment: G7PensRepairWhenUninstalledAppDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // The log call receives the nav controller before navigateTo changes the destination.
        viewModel.logNavId(fragment.findNavController(), ButtonAction.G7PensRepair)
        viewModel.navigateTo(ResourceProvider.actionIdG7pensRepairWhenUninstalledAppToG7PensOnBoardingPairToApp)
    }
}
