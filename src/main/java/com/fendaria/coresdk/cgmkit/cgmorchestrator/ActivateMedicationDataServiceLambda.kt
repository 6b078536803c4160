/*
 * Registers a medication data service in InjectedValues once. It returns null on success or when
 * one is already registered, and an Error otherwise. It builds persistence from the orchestrator's
 * key store manager. When the repository is the concrete MedicationDataRepository, it routes that
 * repository's persistence events to the core's monitor. It then creates the service with the
 * catalog source and the persistence's reset flag. The service is registered only after create
 * reports no error, so a failed setup leaves nothing registered and a later call builds everything
 * again.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import android.database.SQLException
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.coresdk.cgmkit.persistence.MedicationDataPersistence
import com.fendaria.coresdk.cgmkit.persistence.repositories.IMedicationDataRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.MedicationDataRepository
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.MedicationDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource

internal class ActivateMedicationDataServiceLambda(
    private val orchestrator: CgmOrchestrator,
    private val source: MedicationCatalogSource,
) {
    /**
     * Null means either "already registered" or "newly created and registered"; callers cannot
     * tell the two apart.
     */
    suspend operator fun invoke(): Error? {
        val existingService =
            InjectedValues.getValueOrNull(IMedicationDataService::class)
        // Repeated invocations keep the first registered service and build nothing new.
        if (existingService != null) return null

        var createdService: MedicationDataService? = null
        try {
            val persistence = MedicationDataPersistence(orchestrator.keyStoreManager)
            // A null repository or any other implementation skips the listener wiring without
            // error.
            val medicationDataRepository: IMedicationDataRepository? = persistence.medicationPersistence.medicationDataRepository
            (medicationDataRepository as? MedicationDataRepository)?.let { repository ->
                repository.setPersistenceEventListener(orchestrator.cgmCore.persistenceEventMonitor)
            }

            createdService =
                MedicationDataService(
                    medicationDataPersistence = persistence,
                    developerLogger = orchestrator.developerLogger,
                )

            // Passes along the persistence's wasMedicationDataReset flag together with the chosen
            // source.
            val error = createdService.create(source, persistence.wasMedicationDataReset)
            if (error != null) return error

            InjectedValues.set(IMedicationDataService::class, createdService)

            return null
        } catch (e: SQLException) {
            // android.database.SQLException is unchecked and java.sql.SQLException is checked; all
            // three handlers wrap the exception in the same database initialization error.
            return Error(
                DBInitError.FailedToInitializeDatabase(
                    "",
                    e,
                ),
            )
        } catch (e: java.sql.SQLException) {
            return Error(
                DBInitError.FailedToInitializeDatabase(
                    "",
                    e,
                ),
            )
        } catch (e: Exception) {
            return Error(
                DBInitError.FailedToInitializeDatabase(
                    "",
                    e,
                ),
            )
        }
    }
}
