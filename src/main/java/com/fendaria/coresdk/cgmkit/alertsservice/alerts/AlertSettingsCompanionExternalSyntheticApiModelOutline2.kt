/*
 * Returns duration shortened by j seconds via minusSeconds; a negative j lengthens it instead.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import java.time.Duration

internal object AlertSettingsCompanionExternalSyntheticApiModelOutline2 {
    internal fun m(
        duration: Duration,
        j: Long
    ): Duration {
        return duration.minusSeconds(j)
    }
}
