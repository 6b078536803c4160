package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

/**
 * Fetches the pen settings from the database by device id.
 * @param byDeviceId representing the unique identifier of the pen
 *
 */

internal suspend fun PenSettingsRepository.fetchPenSettings(byDeviceId: String): PenSettings? =
    try {
        penSettingsDao.fetchPenSettingsForDeviceId(byDeviceId)?.toData()
    } catch (e: Exception) {
        notifyDatabaseError(e)
        null
    }
