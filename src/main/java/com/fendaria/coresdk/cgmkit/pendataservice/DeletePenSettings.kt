package com.fendaria.coresdk.cgmkit.pendataservice

/**
 * Delete the [PenSettings] for any pen matching the specified serialNumber
 *
 * @param serialNumber serial number of the pen whose settings are deleted.
 *
 * @return the result reported by the pen settings repository
 */
suspend fun PenDataService.deletePenSettings(serialNumber: String): Boolean =
        penSettingsRepository.deletePenSettings(serialNumber)
