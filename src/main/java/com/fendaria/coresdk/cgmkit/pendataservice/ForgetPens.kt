/*
 * Removes stored settings for pens of one manufacturer through the supplied repository.
 */
package com.fendaria.coresdk.cgmkit.pendataservice

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository

/**
 * Calls the manufacturer overload of deletePenSettings and returns its Boolean unchanged.
 */
internal suspend fun forgetPens(penSettingsRepository: IPenSettingsRepository, penManufacturer: PenManufacturer): Boolean = penSettingsRepository.deletePenSettings(penManufacturer)
