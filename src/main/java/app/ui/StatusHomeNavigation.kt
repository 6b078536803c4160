/*
 * Wraps a StatusHomeFragment as a no-argument callback. On invoke it gets a title from the
 * fragment's ResourceProvider and navigates through the fragment's NavController, passing that
 * title as the second argument.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.jvm.internal.FunctionReferenceImpl

class StatusHomeNavigation(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        StatusHomeFragment::class.java,
        "",
        "",
        0
    ), () -> Unit {

    override fun invoke(): Unit {
        // The receiver must be a StatusHomeFragment; any other object makes this cast throw.
        val fragment = receiver as StatusHomeFragment
        val resourceProvider: ResourceProvider = fragment.resourceProvider
        val webviewUrlTitle = resourceProvider.getWebviewUrlTitle("")
        fragment.findNavController().navigate(
            NavDirectionsArgs2(
                "",
                webviewUrlTitle,
                // The third argument is left at its default value.
                NavigationDefaults.DEFAULT_ARGUMENT
            )
        )
    }
}
