/*
 * Turns a pen session into a drawable resource id, reading the brand from the view model's
 * onboarding resource and the color from the session itself, so callers can use the mapper as a
 * plain function.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState

// Pens in one of the listed alert states get an icon for their brand and color; any other state gets 0.
class PenColorMapper(
    @JvmField val viewModel: G7PensActiveDeviceDetailsViewModel,
) : (PenSession?) -> Int {
    /**
     * The session must not be null: a null argument throws before any state is checked.
     */
    override fun invoke(penSession: PenSession?): Int =
        when (penSession!!.penState) {
            in listOf(
                PenState.BatteryLow,
                PenState.Recalled,
                PenState.UnavailableBle,
                PenState.EndOfLife,
                PenState.UnrecoverableError,
            ),
            -> {
                val penBrand = viewModel.g7pensOnboardingResource.insulinPenBrand
                val penColor = penSession.penColorName()
                when (penBrand) {
                    InsulinPenBrand.LillyTempo -> R.drawable.lilly_tempo_icon
                    // For this brand the icon depends on the color name; an empty name gives the
                    // gray icon without calling fromName.
                    InsulinPenBrand.PelbeRa ->
                        if (penColor.isEmpty()) {
                            R.drawable.gray_icon
                        } else {
                            when (PenColor.fromName(penColor)) {
                                PenColor.Blue -> R.drawable.blue_icon
                                PenColor.Red -> R.drawable.red_icon
                                PenColor.Gray -> R.drawable.gray_icon
                                PenColor.Turquoise -> R.drawable.turquoise_icon
                            }
                        }
                }
            }
            else -> 0
        }
}
