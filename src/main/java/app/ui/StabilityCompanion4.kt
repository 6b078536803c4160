/*
 * Builds navigation directions from an integer and a flag, defaulting to a shared default value
 * and true.
 */
package app.ui

import androidx.navigation.NavDirections

class StabilityCompanion4() {
    companion object {
        fun directionsFor(
            value: Int = DefaultValues.defaultFirstArg,
            flag: Boolean = true
        ): NavDirections = IntBoolNavDirections(
            value,
            flag
        )
    }
}
