/*
 * Builds NavDirections for two destinations, each taking a boolean flag, an integer reset value
 * that defaults to DefaultValues.defaultInt, and a pairing-reset flag.
 */
package app.ui

import androidx.navigation.NavDirections

class NavActions15 {
    companion object {
        /**
         * With no arguments this returns WarmupNavDirections(true, DefaultValues.defaultInt,
         * true).
         */
        fun actionWithFlags(
            isPrivate: Boolean = true,
            resetData: Int = DefaultValues.defaultInt,
            resetPairing: Boolean = true
        ): NavDirections {
            return WarmupNavDirections(isPrivate, resetData, resetPairing)
        }

        fun navigationArgsWithFlags(
            isHypoglycemia: Boolean = true,
            resetData: Int = DefaultValues.defaultInt,
            resetPairing: Boolean = true
        ): NavDirections {
            return NavigationArgsDirections(isHypoglycemia, resetData, resetPairing)
        }
    }
}
