/*
 * Handles the remove-device button: it logs the button action against the fragment's nav
 * controller, then asks the view model to navigate using the action id from its pen navigation
 * resource.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogFragment

class RemoveDeviceClickListener(private val fragment: G7PensRepairWhenUninstalledAppDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        viewModel.logNavId(fragment.findNavController(), ButtonAction.G7PensRemoveDevice)
        val g7PensRepairNavigationResource = viewModel.g7PenNavigationResource
        viewModel.navigateTo(g7PensRepairNavigationResource.actionIdG7pensRepairWhenUninstalledAppToG7pensRepairRemoveDevice)
    }
}
