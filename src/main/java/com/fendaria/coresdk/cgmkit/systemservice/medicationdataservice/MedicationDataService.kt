/*
 * Loads a medication catalog into the local medication database and answers search and dose
 * lookups against it. create is the startup path: it can clear the activation settings after a
 * database reset, and it skips loading when rows already exist. Otherwise it calls refreshCatalog
 * and sets the activation flag only when the result is CATALOG_WAS_UPDATED. refreshCatalog gets
 * the catalog from the given source, writes it through the persistence layer and checks the result
 * by counting rows. Every public operation here runs inside withLock on one shared
 * ContextBasedMutex.
 */
package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.IMedicationDataPersistence
import com.fendaria.coresdk.cgmkit.persistence.repositories.IMedicationDataRepository
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogRefreshStatus
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDataServiceError
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel
import com.fendaria.coresdk.cgmkit.utils.ContextBasedMutex
import com.fendaria.sdkutils.reflect.CipherKeySource
import com.fendaria.sdkutils.reflect.CipherSeedSource
import com.fendaria.sdkutils.reflect.DualKeyStringDecoder
import com.fendaria.sdkutils.reflect.SingleKeyStringDecoder

import kotlin.UInt

internal class MedicationDataService(
    private val medicationDataPersistence: IMedicationDataPersistence,
    private val developerLogger: IDeveloperLogger
) : IMedicationDataService {

    private val tag = DualKeyStringDecoder.decode(
        "",
        (CipherKeySource.key() xor 0xffffb820.toInt()).toShort(),
        CipherKeySource.key().let { (it.inv() and 0x853.inv()) or (0x853 and it) }.toShort()
    )
    /**
     * Resolved once when the service is constructed; every count, search and dose lookup goes
     * through this instance.
     */
    private val medicationDataRepository: IMedicationDataRepository = medicationDataPersistence.medicationPersistence.medicationDataRepository
    private val mutex = ContextBasedMutex()
    /**
     * This is a custom getter, so InjectedValues is queried on every access, not at construction;
     * the settings service must be registered before create runs.
     */
    private val internalSettingsService: IInternalKeysSettingsService
        get() = InjectedValues.get(IInternalKeysSettingsService::class)

    /**
     * A failed count result is treated the same as an empty table, so a database error leads
     * callers to load the catalog again.
     */
    private suspend fun isMedicationDataAlreadyLoaded(): Boolean {
        val countResult = medicationDataRepository.countOfMedication()
        return countResult is Result.Success && countResult.value > 0
    }

    suspend fun create(
        medicationCatalogSource: MedicationCatalogSource,
        wasDatabaseReset: Boolean,
    ): MedicationDataServiceError? = mutex.withLock {
        // After a reset, the stored activation flag and the MD5 hash key are removed so they
        // cannot describe data that no longer exists.
        if (wasDatabaseReset) {
            internalSettingsService.deleteKeyValueWithNoFilter(InternalKey.MDS_IS_SERVICE_ACTIVATED.rawKey)
            internalSettingsService.deleteKeyValueWithNoFilter(InternalKey.MDM_MD5_HASH.rawKey)
        }

        // Existing rows are taken as a complete catalog, so the service is marked active without
        // contacting the source.
        if (isMedicationDataAlreadyLoaded()) {
            internalSettingsService.setKeyValueWithNoFilter(
                InternalKey.MDS_IS_SERVICE_ACTIVATED.rawKey,
                true
            )
            return@withLock null
        }

        // refresh the medication catalog; only an updated catalog activates the service
        val medicationRefreshResult = refreshCatalog(medicationCatalogSource)
        // Any other status, including EMPTY_CATALOG and UPDATE_FAILED, leaves the activation flag
        // unset and reports FailedToInitializeCatalog.
        if (medicationRefreshResult != MedicationCatalogRefreshStatus.CATALOG_WAS_UPDATED) {
            return@withLock MedicationDataServiceError.FailedToInitializeCatalog
        }
        internalSettingsService.setKeyValueWithNoFilter(
            InternalKey.MDS_IS_SERVICE_ACTIVATED.rawKey,
            true
        )

        return@withLock null
    }

    override suspend fun refreshCatalog(medicationCatalogSource: MedicationCatalogSource): MedicationCatalogRefreshStatus = mutex.withLock {
        val (catalog, status) = medicationCatalogSource.getCatalog(developerLogger)
        // When no catalog comes back, the source's own status is returned if it gave one;
        // otherwise the result is UPDATE_FAILED.
        if (catalog == null) {
            return@withLock status ?: MedicationCatalogRefreshStatus.UPDATE_FAILED
        }

        if (catalog.medicationCatalogItems.isEmpty()) {
            return@withLock MedicationCatalogRefreshStatus.EMPTY_CATALOG
        }

        val didPopulate = medicationDataPersistence.populateMedicationDatabase(catalog)
        // Comparing with true makes both false and null count as failure.
        if (didPopulate != true) {
            return@withLock MedicationCatalogRefreshStatus.UPDATE_FAILED
        }

        // Population is confirmed by reading the count back, so a write that reported success but
        // left zero rows still yields UPDATE_FAILED.
        val isMedicationDataAlreadyLoaded = isMedicationDataAlreadyLoaded()
        return@withLock if (isMedicationDataAlreadyLoaded) {
            developerLogger.d(
                tag,
                SingleKeyStringDecoder.decode(
                    "",
                    CipherSeedSource.seed().let { ((it.inv() or 0x671b) and (it or 0xffff98e4.toInt())).toShort() }
                )
            )
            MedicationCatalogRefreshStatus.CATALOG_WAS_UPDATED
        } else {
            MedicationCatalogRefreshStatus.UPDATE_FAILED
        }
    }

    /**
     * The limit is passed through unchanged, and the repository decides what a null limit means.
     */
    override suspend fun search(query: String, limit: UInt?): Result<List<MedicationSearchModel>, DBError> = mutex.withLock {
        return@withLock medicationDataRepository.search(query, limit)
    }

    override suspend fun selectDoses(model: MedicationSearchModel): Result<List<MedicationDoseModel>, DBError> = mutex.withLock {
        return@withLock medicationDataRepository.selectDoses(model)
    }
}
