/*
 * Builds NavDirections: one carries a times count and an on flag, the other only a fixed action
 * id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions4 {

    fun directions(times: Int = DefaultValues.defaultInt, on: Boolean = true): NavDirections =
        ValueOnlyArgs(times, on)

    fun defaultDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.defaultValueAction)
}
