package com.fendaria.coresdk.cgmkit.persistence.repositories

/**
 * Delete [PenSettings] by [byDeviceId] in database.
 *
 * @param byDeviceId identifier of Device to delete
 * @return if it successfully deleted in database. False otherwise.
 */
internal suspend fun PenSettingsRepository.deletePenSettings(byDeviceId: String): Boolean =
    try {
        penSettingsDao.deletePenSetting(byDeviceId)
        true
    } catch (e: Exception) {
        notifyDatabaseError(e)
        false
    }
