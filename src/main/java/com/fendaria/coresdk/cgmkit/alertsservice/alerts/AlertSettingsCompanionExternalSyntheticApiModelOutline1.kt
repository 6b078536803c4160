/*
 * Returns duration shortened by j minutes via minusMinutes; the immutable input Duration is
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import java.time.Duration

internal object AlertSettingsCompanionExternalSyntheticApiModelOutline1 {
    internal fun m(
        duration: Duration,
        j: Long
    ): Duration {
        return duration.minusMinutes(j)
    }
}
