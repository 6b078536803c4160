/*
 * Builds navigation directions for two destinations.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory20 {
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(ResourceIds35.resourceId)

    /**
     * Defaults let callers pass only the arguments they change, e.g. prefsToggle(false) keeps the
     * default timeout and detail.
     */
    fun prefsToggle(enabled: Boolean = true, timeout: Int = DefaultValues.timeoutSeconds, showDetail: Boolean = true): NavDirections = PrefsToggleDirections(enabled, timeout, showDetail)
}
