/*
 * Builds navigation directions for several destinations. Each function passes its arguments
 * unchanged to one NavDirections type, and any argument left out takes its default value.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@Marker15
object NavDirectionsFactory31 {
    fun alertDirections(
        enabled: Boolean = true,
        value: Int = DefaultValues.defaultInt,
        text: String? = null
    ): NavDirections {
        return AlertDirections(enabled, value, text)
    }

    fun actionArgs(
        valid: Boolean = true,
        enabled: Boolean = true,
        value: Int = DefaultValues.defaultInt,
        showWidget: Boolean = false
    ): NavDirections {
        return ActionArgs2(valid, enabled, value, showWidget)
    }

    fun showCardAction(
        enabled: Boolean = true,
        count: Boolean = true,
        state: Int = DefaultValues.defaultInt
    ): NavDirections {
        return ShowCardAction(enabled, count, state)
    }

    fun actionOnly(): NavDirections {
        // Carries only the action id, so it passes no arguments to the destination.
        return ActionOnlyNavDirections(ActionIds.actionOnlyId)
    }
}
