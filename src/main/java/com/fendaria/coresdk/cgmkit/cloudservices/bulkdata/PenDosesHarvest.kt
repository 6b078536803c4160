/*
 * Hands pen dose harvesting to the monitor's harvestAndAddPenDosesLog.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

internal suspend fun BulkDataPersistenceMonitor.harvestPenDoses() {
    harvestAndAddPenDosesLog()
}
