/*
 * Folds a Long into an Int: 2^32 + 5 gives 5 xor 1 = 4.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

internal object AlertSettingsIntervalsExternalSyntheticBackport2 {
    internal fun m(
        j: Long
    ): Int {
        return (j xor (j ushr 32)).toInt()
    }
}
