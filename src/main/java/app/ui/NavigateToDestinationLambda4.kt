/*
 * Adapts an Int destination into a navigation call on the repair-pairing dialog fragment, passing
 * the fragment's own NavController to its navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogFragment

class NavigateToDestinationLambda4(
    val fragment: G7PensRepairWhenUninstalledAppDialogFragment
) : Function1<Int, Unit> {
    override fun invoke(destination: Int) {
        fragment.navigateTo(fragment.findNavController(), destination)
    }
}
