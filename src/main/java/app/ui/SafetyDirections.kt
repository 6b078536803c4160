/*
 * Builds NavDirections from a safety id and a flag, both defaulted, passed as IntFlagDirections'
 * number and flag.
 */
package app.ui

import androidx.navigation.NavDirections

object SafetyDirections {

    fun create(safetyId: Int = DefaultValues.defaultInt, isSafety: Boolean = true): NavDirections {
        return IntFlagDirections(number = safetyId, flag = isSafety)
    }

}
