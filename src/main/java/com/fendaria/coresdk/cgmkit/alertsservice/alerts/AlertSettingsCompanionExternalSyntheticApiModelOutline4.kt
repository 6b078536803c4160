/*
 * Compares two durations: negative if duration is shorter, zero if equal, positive if longer.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import java.time.Duration

internal object AlertSettingsCompanionExternalSyntheticApiModelOutline4 {
    internal fun m(
        duration: Duration,
        duration2: Duration
    ): Int {
        return duration.compareTo(duration2)
    }
}
