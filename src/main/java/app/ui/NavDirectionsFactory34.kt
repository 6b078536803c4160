/*
 * Builds navigation directions, either a fixed argument-free action or a screen direction whose
 * values can be replaced by defaults.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@GeneratedMarker
class NavDirectionsFactory34 {

        fun actionOnly(): NavDirections =
                ActionOnlyNavDirections(ResourceIds35.navigationActionId)

        /**
         * Example: mask 2 passes def unchanged and forces the flag true, mask 3 replaces both, and
         * mask 0 keeps both passed values.
         */
        companion object {

            // Bit 0 of mask selects the default destination, bit 1 the default flag
            @JvmStatic
            fun createAction(directions: NavDirectionsFactory34,
                    def: Int,
                    firstTimeSetup: Boolean,
                    mask: Int,
                    marker: Any?): NavDirections =
                    ScreenDirections5(if ((mask and 1) != 0) ResourceIds97.defaultDestinationId else def,
                            if ((mask and 2) != 0) true else firstTimeSetup)
        }
}
