package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.daos.PenDoseDao
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Persist the list of given [PenDose]s and notify any interested observers.
 *
 * @receiver [PenDoseRepository]
 * @param penDoseDao the DAO the doses are persisted through
 * @param updatedPenDoseSharedFlow receives `true` when at least one dose was persisted
 * @param penDoses
 * @return optionally, a [DBError] that prevented any or all [PenDose]s from being persisted.
 */
internal suspend fun PenDoseRepository.persistPenDosesAndNotify(
    penDoseDao: PenDoseDao,
    updatedPenDoseSharedFlow: MutableSharedFlow<Boolean>,
    penDoses: List<PenDose>
): DBError? {
    return try {
        val results = penDoseDao.persistPenDoses(penDoses.map(PenDoseRepository.Companion::toEntity))
        // A result of -1 means the row was not inserted
        if (results.all { it == -1L }) {
            null
        } else {
            updatedPenDoseSharedFlow.emit(true)
            null
        }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        e.mapExceptionToDBError()
    }
}
