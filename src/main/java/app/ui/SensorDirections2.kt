/*
 * Builds navigation directions from an override pattern id and a boolean flag, each with a default
 * when omitted.
 */
package app.ui

import androidx.navigation.NavDirections

object SensorDirections2 {
    fun actionFor(overridePatternId: Int = ResourceIds97.DEFAULT_INDEX, optionB: Boolean = true): NavDirections =
        SensorDirections4(overridePatternId, optionB)
}
