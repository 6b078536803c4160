/*
 * Supplies navigation directions for five fixed actions; each getter builds an
 * ActionOnlyNavDirections with its action id and no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Generates [NavDirections] for fixed navigation actions.
 */
class NavDirectionsFactory {
    /**
     * Built on every read rather than stored, so two reads never return the same instance.
     */
    val explicitUserContact: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.EXPLICIT_USER_CONTACT)

    val messages: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.MESSAGES)

    val settings: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.SETTINGS)

    val clarityWebDirections: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.CLARITY_WEB_LAUNCH)

    val clarityAppDownload: NavDirections
        get() = ActionOnlyNavDirections(ActionIds.CLARITY_APP_DOWNLOAD)
}
