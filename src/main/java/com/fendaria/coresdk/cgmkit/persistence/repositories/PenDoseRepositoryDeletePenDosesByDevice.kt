/*
 * Deletes one device's pen doses and returns the DAO's count, without emitting updates or catching
 * errors.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal class PenDoseRepositoryDeletePenDosesByDevice(
    private val repository: PenDoseRepository,
    private val byDeviceId: String,
) {
    suspend operator fun invoke(): Int = repository.penDoseDao.deletePenDoses(byDeviceId)
}
