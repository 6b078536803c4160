/*
 * When the dialog is shown, it connects the fragment's view model navigation to the host activity.
 */
package app.ui

import android.content.DialogInterface

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogFragment

class RepairDialogShowListener(
    private val fragment: G7PensRepairWhenUninstalledAppDialogFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // requireActivity throws if the fragment is not attached when the dialog shows.
        val viewModel = fragment.viewModel
        observeNavigation(viewModel, fragment.requireActivity(), NavigateToDestinationLambda4(fragment))
    }
}
