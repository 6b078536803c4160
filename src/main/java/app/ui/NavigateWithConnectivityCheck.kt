/*
 * Navigation callback for the onboarding safety statements screen that follows the given
 * directions only when a network is available, taking the connectivity manager from the fragment's
 * system manager provider at each call.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsFragment

/**
 * This will check for connectivity before attempting navigation.
 */
class NavigateWithConnectivityCheck(private val fragment: OnboardingSafetyStatementsFragment) :
    (NavDirections) -> Unit {
    override fun invoke(navDir: NavDirections) {
        val systemManagerProvider: ISystemManagerProvider = fragment.systemManagerProvider
        val isNetworkAvailable =
            NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())

        if (isNetworkAvailable) {
            fragment.navigateTo(fragment.findNavController(), navDir)
        } else {
            // With no network the directions are dropped and the no-internet message dialog is
            // shown instead; nothing here retries the navigation.
            fragment.showDialogWithMessageId(ERROR_NO_INTERNET)
        }
    }
}
