/*
 * Exposes sleep-record synchronization on HealthDataService by delegating to querySleepRecords.
 */
package com.fendaria.coresdk.cgmkit.health

internal suspend fun HealthDataService.synchronizeSleepRecords(force: Boolean) {
    querySleepRecords(force)
}
