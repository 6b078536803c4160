/*
 * Creates NavDirections for this screen's navigation actions. Two actions carry only an action id,
 * and the other two wrap three flag arguments in their own directions types.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LocationDirections {
    fun firstAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.FIRST_ACTION)

    fun secondAction(): NavDirections = ActionOnlyNavDirections(ResourceIds35.SECOND_ACTION)

    /**
     * A bare call passes false, ResourceIds97.DEFAULT and true.
     */
    fun enableLocationAction(flag1: Boolean = false, flag2: Int = ResourceIds97.DEFAULT, flag3: Boolean = true): NavDirections = SettingsNavDirections(flag1, flag2, flag3)

    fun flagAction(flag1: Boolean = false, flag2: Int = ResourceIds97.DEFAULT, flag3: Boolean = true): NavDirections = FlagActionDirections2(flag1, flag2, flag3)
}
