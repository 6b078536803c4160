/*
 * A function object that forwards each NavDirections2 it receives to the manufacturer sync
 * fragment's navigateTo, so callers can navigate without holding the fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSelectManufacturerSyncFragment

class ManufacturerNavigator(
    @JvmField val fragment: G7PensSelectManufacturerSyncFragment
) : (NavDirections2) -> Unit {

    override fun invoke(navDirections: NavDirections2) {
        fragment.navigateTo(navDirections)
    }
}
