package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions() {

    fun getFirstDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds.firstActionId)
    }

    fun getSecondDirections(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds.secondActionId)
    }

    fun createDirections(
        firstOption: Boolean = true,
        targetId: Int = DestinationIds.defaultTargetId,
        secondOption: Boolean = true
    ): NavDirections {
        return ActionWithArgs(firstOption, targetId, secondOption)
    }
}
