package app.ui

import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus

/**
 * Holds a health data status, a label and the Health Connect availability.
 */
data class HealthConnectState(
    val status: HealthDataStatus,
    val label: String,
    val availability: HealthConnectAvailability
) : FilterState
