/*
 * Declares the Room database for medication entities and their Fts companion at schema version 1,
 * with schema export enabled. Room generates the concrete class and implements the two abstract
 * DAO getters.
 */
package com.fendaria.coresdk.cgmkit.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataDao
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataFtsDao
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntityFts
import com.fendaria.coresdk.cgmkit.persistence.repositories.IMedicationDataRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.MedicationDataRepository

/**
 * This is the Room database to store medication data
 */
@Database(entities = [MedicationDataEntity::class, MedicationDataEntityFts::class], version = 1, exportSchema = true)
abstract class MedicationRoomDatabase: RoomDatabase() {

    abstract val medicationDataDao: MedicationDataDao
    abstract val medicationDataFtsDao: MedicationDataFtsDao

    /**
     * Built once on first access from both DAOs and then reused; Kotlin's default lazy is
     * synchronized, so concurrent first reads still create one repository.
     */
    internal val medicationDataRepository: IMedicationDataRepository by lazy { MedicationDataRepository(medicationDataDao, medicationDataFtsDao) }
}
