/*
 * Immutable Health Connect settings: two flags, a permission set and the enabled health data
 * operations.
 */
package com.fendaria.appco.dexeventsui.utils.healthconnect

import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation

/**
 * Every field defaults to false or empty, so the no-argument constructor enables nothing.
 */
data class HealthConnectConfig(
    val syncStatusEnabled: Boolean = false,
    val discoverableEnabled: Boolean = false,
    val permissions: Set<String> = emptySet(),
    val enabledOperations: List<SupportedHealthDataOperation> = emptyList(),
)
