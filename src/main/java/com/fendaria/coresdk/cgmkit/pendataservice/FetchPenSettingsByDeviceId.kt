/*
 * Reads one pen's stored settings, keyed by device id, through the supplied repository.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository

/**
 * Suspends, and the nullable result passes through unchanged.
 */
internal suspend fun fetchPenSettingsByDeviceId(penSettingsRepository: IPenSettingsRepository, deviceId: String): PenSettings? = penSettingsRepository.fetchPenSettings(deviceId)
