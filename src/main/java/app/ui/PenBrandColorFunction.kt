/*
 * Maps a connections screen state to an icon resource id by combining the view model's onboarding
 * pen brand with a color string taken from the state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

// Chooses the active device icon from the pen brand and, for PelbeRa pens, the pen color.
class PenBrandColorFunction(@JvmField val viewModel: G7PensActiveDeviceDetailsViewModel) : (ConnectionsScreenState?) -> Int {
    override fun invoke(state: ConnectionsScreenState?): Int {
        val g7pensOnboardingResource = viewModel.g7pensOnboardingResource
        // The !! throws on a null state, even for the LillyTempo branch, which never uses the
        // color.
        val penColorType = state!!.prefilledLillyPenColor
        // This when is the return value and has no else branch, so every brand must be listed for
        // it to compile.
        return when (g7pensOnboardingResource.insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> IconResources.ic_lillyTempoActiveDevices
            InsulinPenBrand.PelbeRa -> when {
                // An empty color string falls back to the gray pen without calling fromValue.
                penColorType.isEmpty() -> IconResources.ic_pen_gray
                else -> when (PenColor.fromValue(penColorType)) {
                    PenColor.Blue -> IconResources.ic_pen_blue
                    PenColor.Red -> IconResources.ic_pen_red
                    PenColor.Gray -> IconResources.ic_pen_gray
                    PenColor.Turquoise -> IconResources.ic_pen_turquoise
                }
            }
        }
    }
}
