/*
 * Wraps Duration.ofSeconds, turning a count of seconds j into a Duration.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import java.time.Duration

internal object AlertSettingsCompanionExternalSyntheticApiModelOutline0 {
    internal fun m(
        j: Long
    ): Duration {
        return Duration.ofSeconds(j)
    }
}
