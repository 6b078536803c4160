/*
 * Maps the provider's free space in MB onto a DiskSpaceStatus by comparing it against the
 * configured thresholds. If reading the space throws a SecurityException, the result is
 * NotDetermined.
 */
package com.fendaria.coresdk.cgmkit.osservices.diskspace

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.diskspace.models.DiskSpaceStatus

internal class DiskSpaceService(
    private val diskSpaceProvider: IDiskSpaceProvider,
    private val diskSpaceConfig: DiskSpaceConfig = DiskSpaceConfig(),
    private val developerLogger: IDeveloperLogger
) : IDiskSpaceService {

    override fun calculateFreeSpace(): DiskSpaceStatus {
        return try {
            val freeSpaceInMB = diskSpaceProvider.getFreeDiskSpaceInMB()

            // The checks run from the smallest threshold up, and the first match wins. With the
            // defaults, 50 MB passes 50 < 100 and gives VeryLow.
            when {
                freeSpaceInMB < diskSpaceConfig.criticalThresholdInMB -> DiskSpaceStatus.Critical
                freeSpaceInMB < diskSpaceConfig.veryLowThresholdInMB -> DiskSpaceStatus.VeryLow
                // A value equal to a threshold lands in the milder category, so exactly 250 MB is
                // Available.
                freeSpaceInMB < diskSpaceConfig.lowThresholdInMB -> DiskSpaceStatus.Low
                else -> DiskSpaceStatus.Available
            }
        } catch (securityException: SecurityException) {
            developerLogger.e(TAG, "")
            DiskSpaceStatus.NotDetermined
        }
    }

    companion object {
        const val TAG = ""
    }
}
