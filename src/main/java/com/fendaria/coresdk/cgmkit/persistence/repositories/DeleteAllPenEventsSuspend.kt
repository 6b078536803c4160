/*
 * Forwards a delete-all request to the DAO and returns its Int result; failures reach the caller.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao

internal suspend fun PenEventRepository.runDeleteAllPenEvents(penEventDao: PenEventDao): Int = penEventDao.deleteAllPenEvents()
