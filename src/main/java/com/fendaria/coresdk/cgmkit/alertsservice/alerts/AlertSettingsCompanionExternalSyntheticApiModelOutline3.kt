/*
 * Returns the shared Duration.ZERO constant, a duration of zero length.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import java.time.Duration

internal object AlertSettingsCompanionExternalSyntheticApiModelOutline3 {
    internal fun m(): Duration {
        return Duration.ZERO
    }
}
