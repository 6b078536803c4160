/*
 * Reads one pen's stored settings by its device name through the supplied repository.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository

/**
 * Uses fetchPenSettingsByName, not the id overload, and the nullable result passes through.
 */
internal suspend fun fetchPenSettingsByName(penSettingsRepository: IPenSettingsRepository, deviceName: String): PenSettings? = penSettingsRepository.fetchPenSettingsByName(deviceName)
