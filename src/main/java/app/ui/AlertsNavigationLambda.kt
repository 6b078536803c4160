/*
 * Function object that, given a destination ID, finds the held dialog fragment's NavController and
 * hands fragment, controller and ID to NavigationBottomSheet.navigateTo.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.AlertsTextVersionDialogFragment

/**
 * Function1 class that navigates to a destination via NavigationBottomSheet
 */
class AlertsNavigationLambda(val fragment: AlertsTextVersionDialogFragment) :
    (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        val navController: NavController = fragment.findNavController()
        NavigationBottomSheet.navigateTo(fragment, navController, destinationId)
    }
}
