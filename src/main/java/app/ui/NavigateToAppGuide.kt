/*
 * Callback passing each NavigationTarget, along with the fragment's own NavController, to that
 * fragment's navigateTo method.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.SupportHelpGetToKnowYourAppFragment

class NavigateToAppGuide(val fragment: SupportHelpGetToKnowYourAppFragment) :
    Function1<NavigationTarget, Unit> {

    override fun invoke(p1: NavigationTarget) {
        fragment.navigateTo(fragment.findNavController(), p1)
    }
}
