/*
 * Wraps a DisplayDevicesFragment as an Int callback that navigates to the given destination id.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.DisplayDevicesFragment

class DisplayDevicesNavigateLambda(
    private val screen: DisplayDevicesFragment) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // The NavController is looked up on each call.
        screen.navigateTo(
                screen.findNavController(), destinationId
        )
    }
}
