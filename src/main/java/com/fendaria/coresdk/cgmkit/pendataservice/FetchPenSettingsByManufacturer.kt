/*
 * Reads stored pen settings for a given manufacturer through the supplied repository.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository

/**
 * Calls the manufacturer overload of fetchPenSettings and returns the list as it comes back, with
 * no filtering or sorting here.
 */
internal suspend fun fetchPenSettingsByManufacturer(penSettingsRepository: IPenSettingsRepository, penManufacturer: PenManufacturer): List<PenSettings> = penSettingsRepository.fetchPenSettings(penManufacturer)
