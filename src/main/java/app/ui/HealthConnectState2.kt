/*
 * Wraps a single Health Connect availability value as a HealthConnectState.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability

internal data class HealthConnectState2(
    val availability: HealthConnectAvailability,
) : HealthConnectState
