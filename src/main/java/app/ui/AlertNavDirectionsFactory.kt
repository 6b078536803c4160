/*
 * Builds navigation directions that carry only an action ID and no arguments, one per alert
 * action.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object AlertNavDirectionsFactory {
    fun firstDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionA)

    fun secondDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionB)
}
