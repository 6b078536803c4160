package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogRefreshStatus
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

/**
 * The `IMedicationDataService` interface defines the contract for a service that manages medication data operations.
 * This includes searching for medications, refreshing the medication catalog, and selecting medication doses.
 */
interface IMedicationDataService : Injectable {
    /**
     * Searches for medications based on a query string, returning a result with a list of matching medications
     * or a database error.
     *
     * @param query The search query string.
     * @param limit The maximum number of results, or `null` for no limit.
     * @return A `Result` object containing either a list of `MedicationSearchModel` or a `DBError`.
     */
    suspend fun search(query: String, limit: UInt? = null): Result<List<MedicationSearchModel>, DBError>

    /**
     * Selects medication doses based on a `MedicationSearchModel` object.
     *
     * @param search The `MedicationSearchModel` object used to select doses.
     * @return A result containing either a list of `MedicationDoseModel` or a `DBError`.
     */
    suspend fun selectDoses(search: MedicationSearchModel): Result<List<MedicationDoseModel>, DBError>

    /**
     * Refreshes the medication catalog from the given source.
     *
     * @param medicationCatalogSource The source of the medication catalog.
     * @return The status of the medication catalog refresh operation.
     */
    suspend fun refreshCatalog(medicationCatalogSource: MedicationCatalogSource): MedicationCatalogRefreshStatus
}
