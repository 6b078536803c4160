/*
 * Builds NavDirections for two navigation actions, each passing the silenced flag, pens count and
 * enabled flag through unchanged.
 */
package app.ui

import androidx.navigation.NavDirections

class QuietModeDirections {
        fun silenceAction(
            silenced: Boolean = true,
            pensCount: Int = DefaultValues.DEFAULT_LEVEL,
            enabled: Boolean = true
        ): NavDirections = ConfirmedEditDirections(silenced, pensCount, enabled)

        /**
         * Takes the same arguments and defaults as silenceAction and differs only in the
         * NavDirections type it returns.
         */
        fun toggleAction(
            silenced: Boolean = true,
            pensCount: Int = DefaultValues.DEFAULT_LEVEL,
            enabled: Boolean = true
        ): NavDirections = ToggleNavDirections(silenced, pensCount, enabled)


}
