package com.fendaria.coresdk.cgmkit.pendataservice

/**
 * Delete the [PenEvent]s for any pen matching the specified serialNumber
 *
 * @param serialNumber serial number of the pen whose events are deleted.
 *
 * @return the result reported by the pen event repository
 */
suspend fun PenDataService.deletePenEvents(serialNumber: String): Boolean =
        penEventRepository.deletePenEvents(serialNumber)
