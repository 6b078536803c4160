/*
 * Adapts an Int destination callback to navigation from the cancel-setup dialog fragment. Each
 * call navigates with the NavController found from that fragment.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogFragment

/**
 * Lambda hooking fragment navigation after pairing.
 */
internal class PairingNavigationLambda(
    private val fragment: G7PensCancelSetupAfterPairingDialogFragment
) : (Int) -> Unit {
    /** Navigates to the given destination. */
    override fun invoke(destination: Int) {
        // Passes false for logScreenDisappeared on every navigation made through this callback.
        fragment.navigateTo(
            navController = fragment.findNavController(),
            destinationId = destination,
            logScreenDisappeared = false
        )
    }
}
