/*
 * Navigation callback gated on connectivity: each call checks the fragment's connectivity manager
 * and either navigates with the given directions or shows the no-connection message.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment

class ConnectivityNavigationLambda(
    @JvmField val fragment: G7AndroidSafetyDialogFragment,
) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        // The check runs on every invocation, so each navigation attempt sees current network
        // state.
        val isConnected = NetworkUtils.isNetworkAvailable(fragment.systemManagerProvider.connectivityManager())
        if (isConnected) {
            fragment.navigateTo(fragment.findNavController(), directions)
        } else {
            // Without a connection, show a message instead of navigating
            showDialogWithMessageId(fragment, ResourceIds79.noConnectionMessageId)
        }
    }
}
