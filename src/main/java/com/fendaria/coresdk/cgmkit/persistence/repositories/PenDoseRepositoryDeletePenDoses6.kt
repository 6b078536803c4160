package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

/**
 * Deletes the stored pen doses of [byPenManufacturer] and returns the number of removed rows.
 */
@Suppress("FunctionName", "ClassName", "SpellCheckingInspection")
internal class PenDoseRepositoryDeletePenDoses6(
    private val repository: PenDoseRepository,
    private val byPenManufacturer: PenManufacturer
) {
    suspend operator fun invoke(): Int =
        repository.penDoseDao.deletePenDoses(byPenManufacturer)
}
