/*
 * Deletes pen events for one manufacturer through the DAO and returns its Int result.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao

internal suspend fun PenEventRepository.runDeletePenEventsByManufacturer(
    penEventDao: PenEventDao,
    byManufacturer: PenManufacturer
): Int =
    penEventDao.deletePenEvents(byManufacturer)
