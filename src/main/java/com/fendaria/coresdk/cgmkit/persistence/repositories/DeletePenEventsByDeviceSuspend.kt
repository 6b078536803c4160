/*
 * Passes a device id straight to the DAO's delete call and returns its Int result.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao

/**
 * No catch here, so DAO exceptions propagate.
 */
internal suspend fun PenEventRepository.runDeletePenEvents(penEventDao: PenEventDao, byDeviceId: String): Int =
    penEventDao.deletePenEvents(byDeviceId)
