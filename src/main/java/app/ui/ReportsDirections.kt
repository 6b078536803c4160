/*
 * Builds NavDirections for leaving the reports screen. Three plain actions carry only an action id
 * from ResourceIds35, while three others wrap their arguments in their own direction classes.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReportsDirections {
    /**
     * Text defaults to null and the number to DefaultValues.DEFAULT_VALUE, so a bare penHelp()
     * call still yields complete directions.
     */
    fun penHelp(text: String? = null, value: Int = DefaultValues.DEFAULT_VALUE): NavDirections {
        return PenHelpDirections(
            text,
            value
        )
    }

    fun actionPrimary(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionPrimary)
    }

    fun actionSecondary(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionSecondary)
    }

    fun actionTertiary(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.actionTertiary)
    }

    /**
     * Both flags default to true and are passed by position, so reordering either parameter list
     * would silently swap enabled and visible.
     */
    fun shareInviteEdit(
        enabled: Boolean = true,
        value: Int = DefaultValues.DEFAULT_VALUE,
        visible: Boolean = true
    ): NavDirections {
        return ShareInviteEditDirections(
            enabled,
            value,
            visible
        )
    }

    /**
     * Follows the same defaults and argument order as shareInviteEdit.
     */
    fun inviteFollowerEdit(
        enabled: Boolean = true,
        value: Int = DefaultValues.DEFAULT_VALUE,
        visible: Boolean = true
    ): NavDirections {
        return InviteFollowerEditDirections(
            enabled,
            value,
            visible
        )
    }
}
