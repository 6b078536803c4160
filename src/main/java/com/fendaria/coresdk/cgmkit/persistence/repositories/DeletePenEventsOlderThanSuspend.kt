/*
 * Forwards a cutoff timestamp to the DAO's older-than deletion, returning its Int result
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao

internal suspend fun PenEventRepository.runDeletePenEventsOlderThan(penEventDao: PenEventDao, since: Long): Int =
    penEventDao.deletePenEventsOlderThan(since)
