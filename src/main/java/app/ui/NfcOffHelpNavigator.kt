/*
 * Handles the NFC-off dialog's help action: it looks up the fragment's NavController, logs a
 * navigation event for the G7PensLearnHowToTurnOnNFC button through the fragment's analytics, then
 * asks the fragment's view model to move to the NFC-off help destination.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffDialogFragment
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class NfcOffHelpNavigator(@JvmField val fragment: G7PensNFCIsOffDialogFragment) : Function0<Unit> {

    override fun invoke() {
        val navController: NavController = fragment.findNavController()
        G7PensNFCIsOffDialogFragment.analytics(fragment).logNavId(navController, ButtonName.G7PensLearnHowToTurnOnNFC)
        val vm: G7PensNFCIsOffViewModel = G7PensNFCIsOffDialogFragment.`viewModelOf`(fragment)
        val g7PenNavigationResource: G7PenNavigationResource = vm.g7PenNavigationResource
        // Navigation goes through the view model rather than through the NavController fetched
        // above.
        vm.navigateTo(ResourceProvider.actionFromG7PensNfcIsOffToG7PensNfcOffHelp)
    }
}
