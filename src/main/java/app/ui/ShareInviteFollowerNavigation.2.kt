/*
 * Offers two argument-free navigation actions; every property read builds a fresh
 * ActionOnlyNavDirections from an id in NavActionIds.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ShareInviteFollowerNavigation {

    val editInviteAction: NavDirections
        get() = ActionOnlyNavDirections(NavActionIds.editInviteActionId)

    val otherInviteAction: NavDirections
        get() = ActionOnlyNavDirections(NavActionIds.otherInviteActionId)

}
