/*
 * Builds argument-free navigation directions for one fixed action id, a new instance per call.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions16 {
    fun getDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_contentFragment_to_g5OptOutDialog)
}
