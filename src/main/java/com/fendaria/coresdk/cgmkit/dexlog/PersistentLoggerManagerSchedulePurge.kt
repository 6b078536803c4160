package com.fendaria.coresdk.cgmkit.dexlog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Delete data periodically while within a CoroutineContext's lifetime
 */
internal suspend fun PersistentLoggerManager.schedulePurge(scope: CoroutineScope) {
    do {
        delay(developerLoggerConfig.purgeFrequencyMillis)
        purgeOldData()
    } while (scope.isActive)
}
