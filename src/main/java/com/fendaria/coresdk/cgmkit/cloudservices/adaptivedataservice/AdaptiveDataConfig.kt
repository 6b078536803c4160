/*
 * Holds optional egv and events restore periods in milliseconds, and construction fails unless at
 * least one is set and each set period is nonzero.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice

data class AdaptiveDataConfig (
    val egvRestorePeriodInMillis: ULong?,
    val eventsRestorePeriodInMillis: ULong?
) {
    init {
        require(
            egvRestorePeriodInMillis != null ||
                    eventsRestorePeriodInMillis != null
        ) { "" }
        // Since ULong cannot be negative, this check only rejects an explicit zero; a null period
        // is skipped.
        if (egvRestorePeriodInMillis != null && egvRestorePeriodInMillis <= 0u) {
            throw IllegalArgumentException("")
        }
        if (eventsRestorePeriodInMillis != null && eventsRestorePeriodInMillis <= 0u) {
            throw IllegalArgumentException("")
        }
    }
}
