package com.fendaria.coresdk.cgmkit.pendataservice

/**
 * Delete the [PenEvent]s for all pens
 *
 * @return the result reported by the pen event repository
 */
suspend fun PenDataService.deleteAllPenEvents(): Boolean = penEventRepository.deleteAllPenEvents()
