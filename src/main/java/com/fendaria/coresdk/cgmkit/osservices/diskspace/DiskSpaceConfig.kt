/*
 * Holds the three free-space limits in MB that DiskSpaceService compares against, each defaulting
 * to a companion constant.
 */
package com.fendaria.coresdk.cgmkit.osservices.diskspace

data class DiskSpaceConfig(
    val lowThresholdInMB: Int = DEFAULT_LOW_THRESHOLD_IN_MB,
    val veryLowThresholdInMB: Int = DEFAULT_VERY_LOW_THRESHOLD_IN_MB,
    val criticalThresholdInMB: Int = DEFAULT_CRITICAL_THRESHOLD_IN_MB
) {
    companion object {
        /**
         * The defaults descend: critical 20 < very low 100 < low 250.
         */
        const val DEFAULT_LOW_THRESHOLD_IN_MB = 250
        const val DEFAULT_VERY_LOW_THRESHOLD_IN_MB = 100
        const val DEFAULT_CRITICAL_THRESHOLD_IN_MB = 20
    }
}
