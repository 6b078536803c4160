package com.fendaria.coresdk.cgmkit.pendataservice

/**
 * Delete the [PenSettings] for all pens
 *
 * @return the result reported by the pen settings repository
 */
suspend fun PenDataService.deleteAllPenSettings(): Boolean = penSettingsRepository.deleteAllPenSettings()
