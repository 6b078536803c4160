/*
 * Builds navigation directions. Two carry arguments through dedicated direction classes, with
 * defaults from DefaultValues and true. The other two are argument-less actions keyed by ids from
 * ActionIds.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class ScreenNavDirections {
    public fun toPage(count: Int = DefaultValues.defaultCount, flag: Boolean = true):
                NavDirections = PageDirections6(count, flag)

    public fun toFlag(flag: Boolean = true): NavDirections = FlagNavDirections3(flag)

    public fun firstAction(): NavDirections = ActionOnlyNavDirections(ActionIds.first)

    public fun secondAction(): NavDirections = ActionOnlyNavDirections(ActionIds.second)
}
