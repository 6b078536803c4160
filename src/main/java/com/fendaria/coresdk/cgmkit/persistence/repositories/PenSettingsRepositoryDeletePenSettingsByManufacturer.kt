package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

/**
 * Delete [PenSettings] by [PenManufacturer] in database.
 *
 * @param byManufacturer represents [PenManufacturer] to delete
 * @return if it successfully deleted in database. False otherwise.
 */
internal suspend fun PenSettingsRepository.deletePenSettings(byManufacturer: PenManufacturer): Boolean =
    try {
        penSettingsDao.deletePenSetting(byManufacturer)
        true
    } catch (e: Exception) {
        notifyDatabaseError(e)
        false
    }
