/*
 * Immutable value holding a health-data service's activation flag, last-refresh times for workout,
 * aggregate, sleep and overall data, and an on/off flag per operation.
 */
package com.fendaria.coresdk.cgmkit.health.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation

public data class HealthDataStatusSnapshot(
    public val isServiceActivated: Boolean,
    public val lastRefreshWorkoutTimeStamp: CalculatedTime,
    public val lastRefreshAggregateTimeStamp: CalculatedTime,
    public val lastRefreshSleepTimeStamp: CalculatedTime,
    public val lastRefreshTimeStamp: CalculatedTime,
    public val configuredOperationStatus: Map<SupportedHealthDataOperation, Boolean>,
)
