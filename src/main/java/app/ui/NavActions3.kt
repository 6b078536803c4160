/*
 * Builds navigation directions for two fixed actions, each carrying only an action ID.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions3 {
  fun actionFirst(): NavDirections = ActionOnlyNavDirections(R.id.action_first)

  fun actionSecond(): NavDirections = ActionOnlyNavDirections(R.id.action_second)
}
