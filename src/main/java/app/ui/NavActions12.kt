/*
 * Builds navigation directions that carry only the NavActionIds action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions12 {
  fun actionOnly(): NavDirections = ActionOnlyNavDirections(NavActionIds.actionId)
}
