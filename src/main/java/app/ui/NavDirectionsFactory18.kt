/*
 * Builds new argument-less navigation directions for action_29 on every read of the property.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory18 {
  val navDirections: NavDirections
    get() = ActionOnlyNavDirections(R.id.action_29)
}
