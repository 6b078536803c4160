package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

/**
 * Fetches the most updated pen settings from the database by the shared time.
 * @param since time to query the most updated pen settings.
 * @return The list of pen settings. Empty list if there are not pens or the query fails.
 */
internal suspend fun PenSettingsRepository.fetchMostUpdatedPenSettings(since: Long): List<PenSettings> {
    return try {
        penSettingsDao.fetchMostUpdatedPenSettings(since)
            .map { entity ->
                entity.toData()
            }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return emptyList()
    }
}
