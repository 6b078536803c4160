/*
 * Creates NavDirections for this screen's navigation actions, either as plain action-id directions
 * or as directions that carry arguments with defaults.
 */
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

    /**
     * Callers pass only the arguments that differ; with none given, both flags are true and the
     * target is DestinationIds.defaultTargetId.
     */
    fun createDirections(
        firstOption: Boolean = true,
        targetId: Int = DestinationIds.defaultTargetId,
        secondOption: Boolean = true
    ): NavDirections {
        return ActionWithArgs(firstOption, targetId, secondOption)
    }

    companion object {
        /**
         * Companion functions need no NavActions instance.
         */
        fun screenDirections(
            title: String,
            subtitle: String = "",
            showClose: Boolean = true,
            duration: Int = DefaultValues.duration,
            dismissible: Boolean = true
        ): NavDirections = ScreenDirections(title, subtitle, showClose, duration, dismissible)

        /**
         * Uses a generated R.id action instead of ResourceIds.
         */
        fun navDirections(): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.action_waveGoalFragment_to_confirmationScreenCustom
        )
    }
}
