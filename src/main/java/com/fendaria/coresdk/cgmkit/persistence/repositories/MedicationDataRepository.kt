/*
 * Stores medication dose records through one DAO and runs ranked text search through a full-text
 * DAO, running every database call on the injected dispatcher. Search results are scored from the
 * raw match-info bytes that come with each hit, then reordered, mapped to search models and
 * de-duplicated. Most methods catch exceptions, report them through the inherited
 * notifyDatabaseError, and return a failure value instead of throwing. Dose rows are stored with
 * ids taken from their position in the input list.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataDao
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataFtsDao
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ln

/**
 * Its dispatcher defaults to Dispatchers.IO, and each public method switches to it with
 * withContext.
 */
internal class MedicationDataRepository(
    private val medicationDataDao: MedicationDataDao,
    private val medicationDataFtsDao: MedicationDataFtsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher(), IMedicationDataRepository {

    /**
     * Reads four bytes from startPosition in little-endian order, so bytes 01 02 00 00 give 0x0201
     * = 513. A set top bit in the fourth byte gives a negative Int, and startPosition + 3 must be
     * inside the array.
     */
    private fun getUInt32Bit(byteArrays: ByteArray, startPosition: Int): Int {
        var result = 0;
        for (i in 0 until 4) {
            result = result or ((byteArrays[i + startPosition].toInt() and 0xff) shl (i * 8))
        }
        return result
    }

    /**
     * Turns the blob into 32-bit words. It reads the term count, column count and matching-row
     * count, then two arrays of one word per column, then three words for each term and column
     * pair. It then sums a BM25-style score over every term and column pair.
     */
    private fun matchScoreBM25(matchinfo: ByteArray): Double {
        val matchinfoArray = IntArray(matchinfo.size / 4)
        var index = 0
        for (i in matchinfo.indices step 4) {
            matchinfoArray[index] = getUInt32Bit(matchinfo, i) // little-endian 32-bit words
            index++
        }
        val numOfSearchTerm = matchinfoArray[0]
        val numOfColumn = matchinfoArray[1]
        val numOfMatchingData = matchinfoArray[2]
        val searchTermFrequencies = matchinfoArray.sliceArray(3 until 3 + numOfColumn)
        val columnFrequencies = matchinfoArray.sliceArray(3 + numOfColumn until 3 + 2 * numOfColumn)
        var matchScore = 0.0
        val K1 = 1.2
        val b = 0.75
        for (i in 0 until numOfSearchTerm) {
            for (c in 0 until numOfColumn) {
                val y = i * numOfColumn + c
                // Pairs are stored term by term, so with 2 columns, term 1 and column 0 give y = 2
                // and offset 3 + 4 + 6 = 13.
                val offset = 3 + 2 * numOfColumn + (y * 3)
                val fcl = matchinfoArray[offset].toDouble()
                val documentsWithHits = matchinfoArray[offset + 2].toDouble()
                val searchTermFrequency = searchTermFrequencies[c]
                val columnFrequency = columnFrequencies[c]
                // A zero in the first per-column array would make the ratio divide by zero, so the
                // length factor drops to 0 and the denominator becomes fcl alone.
                val averageLength = if (searchTermFrequency == 0) {
                    0.0
                } else {
                    1 - b + (columnFrequency / searchTermFrequency.toDouble()) * b
                }
                // With 10 matching rows and 2 rows holding hits, this gives ln(8.5 / 2.5) ≈ 1.22.
                // Terms found in more than about half the rows would give a negative value, which
                // is clamped to 0.
                val iDF = ln((numOfMatchingData - documentsWithHits + 0.5) / (documentsWithHits + 0.5)).coerceAtLeast(0.0)
                val denominator = fcl + K1 * averageLength
                // With fcl = 2 and a length factor of 1, this gives 2 × 2.2 / 3.2 = 1.375. A zero
                // denominator yields 0 instead of NaN.
                val tF = if (denominator != 0.0) fcl * (1 + K1) / denominator else 0.0
                val tFIDF = iDF * tF
                matchScore += tFIDF
            }
        }
        return matchScore
    }

    /**
     * The caller supplies the id, because the model carries none.
     */
    private fun MedicationDoseModel.toMedicationDoseEntity(id: Int) =
        MedicationDataEntity(brandName, isCurated, deliveryType, genericName, dose, id)

    private fun MedicationDataEntity.toMedicationDoseModel() =
        MedicationDoseModel(brandName, isCurated, deliveryType, genericName, dose)

    override suspend fun countOfMedication(): Result<Int, DBError> = withContext(dispatcher) {
        try {
            return@withContext Result.Success(medicationDataDao.getCountOfRecord())
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            return@withContext Result.Failure(DBError.RecoverableSqlError(ex))
        }
    }

    /**
     * Errors are reported and then swallowed, so the caller cannot tell whether the delete
     * succeeded.
     */
    override suspend fun deleteAllMedications(): Unit = withContext(dispatcher) {
        try {
            medicationDataDao.deleteAllMedications()
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
        }
    }

    override suspend fun insert(medicationDoseModels: List<MedicationDoseModel>): Boolean =
        withContext(dispatcher) {
            try {
                // Ids run from 1 to n by list position, and each call starts again at 1.
                medicationDataDao.insert(medicationDoseModels.mapIndexed { index, medication ->
                    medication.toMedicationDoseEntity(index + 1)
                })
                return@withContext true
            } catch (ex: Exception) {
                notifyDatabaseError(ex)
                return@withContext false
            }
        }

    /**
     * This method has no try/catch, so any exception thrown by the DAO reaches the caller.
     */
    override suspend fun populateMedications(medicationDoseModels: List<MedicationDoseModel>): Boolean =
        withContext(dispatcher) {
            medicationDataDao.populateMedications(
                    medicationDoseModels.mapIndexed { index, medication ->
                        medication.toMedicationDoseEntity(index + 1)
                    }
            )
        }

    override suspend fun search(
            query: String,
            limit: UInt?
    ): Result<List<MedicationSearchModel>, DBError> =
        withContext(dispatcher) {
            val searchQuery = query.replace("", "") + ""
            try {
                // Both sorts are stable, so the second one groups rows by isCurated, with true
                // first, while keeping the BM25 order inside each group. toSet keeps the first
                // occurrence of each equal model in that order.
                val result = medicationDataFtsDao.search(searchQuery)
                    .sortedByDescending { medicationMatchInfo ->
                        matchScoreBM25(medicationMatchInfo.matchInfo)
                    }.sortedByDescending { it.medicationDataEntity.isCurated }
                    .map {
                        MedicationSearchModel(
                            brandName = it.medicationDataEntity.brandName,
                            isCurated = it.medicationDataEntity.isCurated,
                            genericName = it.medicationDataEntity.genericName
                        )
                    }.toSet().toList()

                // A null limit returns every result, and the limit applies after de-duplication.
                return@withContext Result.Success(limit?.let { result.take(it.toInt()) } ?: result)
            } catch (ex: Exception) {
                notifyDatabaseError(ex)
                return@withContext Result.Failure(DBError.RecoverableSqlError(ex))
            }
        }

    override suspend fun selectDoses(model: MedicationSearchModel): Result<List<MedicationDoseModel>, DBError> =
        withContext(dispatcher) {
            try {
                // When genericName is null, only the brand name is used to select doses.
                val listOfDoses = model.genericName?.let {
                    medicationDataDao.selectDosesWithBrandNameAndGenericName(model.brandName, it)
                } ?: medicationDataDao.selectDosesWithBrandName(model.brandName)

                return@withContext Result.Success(listOfDoses.map { it.toMedicationDoseModel() })
            } catch (ex: Exception) {
                notifyDatabaseError(ex)
                return@withContext Result.Failure(DBError.RecoverableSqlError(ex))
            }
        }
}
