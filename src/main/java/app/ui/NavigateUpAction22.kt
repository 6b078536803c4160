/*
 * Handles a back action for the help fragment. It logs a Back navigation with the fragment's nav
 * controller, then navigates up through the same navigation helper.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCOffHelpNovoPenFragment

class NavigateUpAction22(@JvmField val ____Fragment: G7PensNFCOffHelpNovoPenFragment) : Function0<Unit> {
    override fun invoke() {
        val ____NavigationHelper = G7PensNFCOffHelpNovoPenFragment.getNavigationHelper(____Fragment)
        ____NavigationHelper.logNavId(____Fragment.findNavController(), NavAction.Back)
        ____NavigationHelper.navigateUp()
    }
}
