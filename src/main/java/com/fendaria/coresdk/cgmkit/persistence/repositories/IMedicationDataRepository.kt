/*
 * Defines a suspending store of medications: a text search yields search models, each of which can
 * be expanded into its dose models, plus counting, clearing and bulk writes of doses.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

interface IMedicationDataRepository {
    /**
     * Reads return a Result carrying a DBError on failure, while the writes return only a Boolean
     * or nothing.
     */
    suspend fun search(query: String, limit: UInt?): Result<List<MedicationSearchModel>, DBError>
    suspend fun selectDoses(search: MedicationSearchModel): Result<List<MedicationDoseModel>, DBError>
    suspend fun countOfMedication(): Result<Int, DBError>
    suspend fun deleteAllMedications()
    suspend fun insert(medicationDoseModels: List<MedicationDoseModel>): Boolean
    suspend fun populateMedications(medicationDoseModels: List<MedicationDoseModel>): Boolean
}
