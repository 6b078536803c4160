/*
 * Reads the newest stored pen event and maps it to the model type.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao
import kotlinx.coroutines.CoroutineScope

// Any database failure is reported and yields no event.
internal suspend fun PenEventRepository.runFetchLatestPenEvent(scope: CoroutineScope, penEventDao: PenEventDao): PenEvent? {
    return try {
        // with(PenEventRepository) brings toData into scope; a null row skips mapping.
        penEventDao.fetchLatestPenEvent()?.let { with(PenEventRepository) { it.toData() } }
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        // Callers cannot tell a failure from an empty table.
        null
    }
}
