/*
 * Builds NavDirections for screen navigation. Five methods take no arguments and each wraps a
 * single ActionIds value in ActionOnlyNavDirections. The create method instead passes two flags
 * and an id on to FlagIntFlagDirections.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object ActionDirections2 {

    fun directions1(): NavDirections {
        return ActionOnlyNavDirections(actionId = ActionIds.action1)
    }

    fun directions2(): NavDirections {
        return ActionOnlyNavDirections(actionId = ActionIds.action2)
    }

    fun directions3(): NavDirections {
        return ActionOnlyNavDirections(actionId = ActionIds.action3)
    }

    fun directions4(): NavDirections {
        return ActionOnlyNavDirections(actionId = ActionIds.action4)
    }

    fun directions5(): NavDirections {
        return ActionOnlyNavDirections(actionId = ActionIds.action5)
    }

    /**
     * Every parameter has a default, so a bare create() passes true, DefaultValues.defaultInt and
     * true, in that order.
     */
    fun create(
        firstFlag: Boolean = true,
        id: Int = DefaultValues.defaultInt,
        secondFlag: Boolean = true,
    ): NavDirections {
        return FlagIntFlagDirections(firstFlag, id, secondFlag)
    }
}
