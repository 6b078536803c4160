/*
 * Builds a navigation direction that carries only the R.id.nav_action action, with no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions19 {
	public fun actionDirections(): NavDirections {
		return ActionOnlyNavDirections(
			R.id.nav_action
		)
	}
}
