/*
 * Builds NavDirections for two destinations from the same three arguments, so callers can omit any
 * argument and get a default.
 */
package app.ui

import androidx.navigation.NavDirections

object AlertThresholdDirections {
    /**
     * Wraps the arguments in FlagsNavDirections. The alertFlags argument defaults to
     * ResourceIds97.defaultInt, and both booleans default to true.
     */
    fun buildLowAlertDirections (
        refresh: Boolean = true,
        alertFlags: Int = ResourceIds97.defaultInt,
        shouldRefreshSensorData: Boolean = true,
    ): NavDirections = FlagsNavDirections(
        refresh = refresh,
        alertFlags = alertFlags,
        shouldRefreshSensorData = shouldRefreshSensorData,
    )

    /**
     * Takes the same arguments and defaults as buildLowAlertDirections but produces
     * ShowDetailsDirections2.
     */
    fun buildShowDetailsDirections (
        refresh: Boolean = true,
        alertFlags: Int = ResourceIds97.defaultInt,
        shouldRefreshSensorData: Boolean = true,
    ): NavDirections = ShowDetailsDirections2(
        refresh = refresh,
        alertFlags = alertFlags,
        shouldRefreshSensorData = shouldRefreshSensorData,
    )
}
