/*
 * Declares the medication Room database, a reset flag, and a suspend call that fills the database
 * from a catalog.
 */
package com.fendaria.coresdk.cgmkit.persistence

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationCatalog

interface IMedicationDataPersistence {
    val wasMedicationDataReset: Boolean
    val medicationPersistence: MedicationRoomDatabase
    suspend fun populateMedicationDatabase(medicationCatalog: MedicationCatalog): Boolean?
}
