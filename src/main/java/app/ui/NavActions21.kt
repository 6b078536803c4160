/*
 * Builds NavDirections objects for navigation. One function returns an action-only direction.
 * Three builders pass the same three arguments, with matching defaults, into three different
 * direction types.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions21 {
  @GeneratedMarker
  companion object {
    fun toActionOnly(): NavDirections = ActionOnlyNavDirections(actionId = ResourceIds35.resourceId325)

    /**
     * Both booleans default to true and the int to ResourceIds97.defaultValue. The arguments are
     * passed through unchanged and in order.
     */
    fun buildDirections(
      arg1: Boolean = true,
      arg2: Int = ResourceIds97.defaultValue,
      arg3: Boolean = true,
    ): NavDirections = TrendGraphSettingsDirections(arg1, arg2, arg3)

    fun buildTrendGraphDirections(
      arg1: Boolean = true,
      arg2: Int = ResourceIds97.defaultValue,
      arg3: Boolean = true,
    ): NavDirections = TrendGraphDirections2(arg1, arg2, arg3)

    fun buildScreenArguments(
      arg1: Boolean = true,
      arg2: Int = ResourceIds97.defaultValue,
      arg3: Boolean = true,
    ): NavDirections = ScreenArguments(arg1, arg2, arg3)
  }
}
