/*
 * Builds NavDirections: one action-only direction using MainGraphDeepLinkActions.actionId, and
 * three builders that pass the same three arguments, defaulting to true, ResourceIds97.defaultId
 * and true, into different direction classes.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory9 {
    fun actionOnlyDirections(): NavDirections {
        return ActionOnlyNavDirections(MainGraphDeepLinkActions.actionId)
    }

    /**
     * Each builder forwards its arguments to the direction's constructor unchanged.
     */
    fun alertSoundDirections(
        enabled: Boolean = true,
        flags: Int = ResourceIds97.defaultId,
        params: Boolean = true
    ): NavDirections = AlertSoundDirections3(enabled, flags, params)

    fun navActionDirections(
        enabled: Boolean = true,
        flags: Int = ResourceIds97.defaultId,
        params: Boolean = true
    ): NavDirections = NavActionDirections2(enabled, flags, params)

    fun directionsForFirst(
        enabled: Boolean = true,
        flags: Int = ResourceIds97.defaultId,
        params: Boolean = true
    ): NavDirections = SoundAlertDirections(enabled, flags, params)
}
