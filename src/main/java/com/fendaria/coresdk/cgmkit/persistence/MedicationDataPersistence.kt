package com.fendaria.coresdk.cgmkit.persistence

import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationCatalog
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel

/**
 * The medication catalog's own encrypted Room database ([MedicationRoomDatabase]), opened with a key kept in
 * the key store. When its key or files could not be used, the database is recreated empty and
 * [wasMedicationDataReset] tells the medication data service to reload the catalog.
 */
class MedicationDataPersistence(
    keyStoreManager: IKeyStoreManager?,
) : IMedicationDataPersistence {

    override val medicationPersistence: MedicationRoomDatabase

    override val wasMedicationDataReset: Boolean

    init {
        val (builder, resetCause) = DatabaseHelper().makeEncryptedDatabase<MedicationRoomDatabase>(
            ContextProvider.context,
            keyStoreManager,
            DATABASE_NAME,
            KEY_NAME,
            false
        )
        medicationPersistence = builder.build()
        wasMedicationDataReset = resetCause != null
    }

    /** Replaces the stored medications with the catalog's items; true when they were written. */
    override suspend fun populateMedicationDatabase(medicationCatalog: MedicationCatalog): Boolean? =
        medicationPersistence.medicationDataRepository.populateMedications(
            medicationCatalog.medicationCatalogItems.map { item ->
                MedicationDoseModel(
                    brandName = item.brandName,
                    isCurated = (item.isCurated ?: 0) != 0,
                    deliveryType = item.route,
                    genericName = item.genericName,
                    dose = item.dose
                )
            }
        )

    companion object {
        // The database file and the key-store entry of its passphrase.
        internal const val DATABASE_NAME = "medication_data_database"
        internal const val KEY_NAME = "medication_data_database_key"
    }
}
