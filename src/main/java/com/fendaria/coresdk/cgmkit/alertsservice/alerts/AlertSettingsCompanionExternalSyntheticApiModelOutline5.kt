/*
 * Returns the seconds field of a Duration; any nanosecond part is not included.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import java.time.Duration

internal object AlertSettingsCompanionExternalSyntheticApiModelOutline5 {
    internal fun m(
        duration: Duration
    ): Long {
        return duration.seconds
    }
}
