/*
 * Removes the stored settings for one pen, keyed by device address, through the repository.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository

/**
 * The Boolean is the repository's own result, returned unchanged.
 */
internal suspend fun forgetPen(penSettingsRepository: IPenSettingsRepository, deviceAddress: String): Boolean = penSettingsRepository.deletePenSettings(deviceAddress)
