package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity

import kotlinx.coroutines.flow.Flow

/**
 * A data access object responsible for persisting and fetching [PenDoseEntity]
 */
@Dao
interface PenDoseDao {

    /**
     * Insert dose entities into database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun persistPenDoses(penDoses: List<PenDoseEntity>): List<Long>

    /**
     * queries data from database, releases all doses ordered by newest record first
     */
    @Query("SELECT * FROM pen_dose ORDER BY database_record_id DESC")
    @Transaction
    suspend fun fetchPenDoses(): List<PenDoseEntity>

    /**
     * queries data from database, releases only most updated revision for each doseId
     * */
    @Query("SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
        "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision)")
    @Transaction
    suspend fun fetchLatestPenDoses(): List<PenDoseEntity>

    /**
     * queries data from database, releases most updated revision of doses given at or after provided time
     */
    @Query("SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
        "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision) WHERE i1.dose_time >= :since ORDER BY i1.dose_time DESC")
    @Transaction
    suspend fun fetchPenDoses(since: Long): List<PenDoseEntity>

    /**
     * queries data from database, releases doses which is within provided time window
     */
    @Query("SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
        "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision) WHERE i1.dose_time >= :startTime AND i1.dose_time <= :endTime ORDER BY i1.dose_id DESC")
    @Transaction
    suspend fun fetchPenDoses(startTime: Long, endTime: Long): List<PenDoseEntity>

    /**
     * releases doses which were last updated after provided time
     */
    @Query("SELECT * FROM pen_dose where record_last_update_time > :sinceLastUpdated ORDER BY dose_time DESC")
    @Transaction
    suspend fun fetchMostUpdatedPenDoses(sinceLastUpdated: Long): List<PenDoseEntity>

    /**
     * queries and emits latest pen dose entity
     */
    @Transaction
    @Query("SELECT * FROM pen_dose ORDER BY database_record_id DESC LIMIT 1")
    fun fetchLatestPenDoseAsFlow(): Flow<PenDoseEntity?>

    /**
     * queries latest pen dose entity
     */
    @Transaction
    @Query("SELECT * FROM pen_dose ORDER BY database_record_id DESC LIMIT 1")
    suspend fun fetchLatestValidPenDoses(): PenDoseEntity?

    /**
     * queries data from database and fetches most updated revision by provided doseId
     */
    @Query("SELECT * from pen_dose where dose_id = :byDoseId ORDER BY revision DESC LIMIT 1")
    suspend fun fetchPenDose(byDoseId: String): PenDoseEntity?

    /**
     * queries data from database and latest pen dose injected based on pen manufacturer
     */
    @Query(
        "SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
            "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision) WHERE i1.device_manufacturer = :byPenManufacturer ORDER BY i1.dose_time DESC LIMIT 1"
    )
    suspend fun fetchLastPenDoseInjected(byPenManufacturer: PenManufacturer): PenDoseEntity?

    /**
     * queries data from database and releases most updated revision for each doses by pen manufactuere
     */
    @Query(
        "SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
            "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision) WHERE i1.device_manufacturer = :byPenManufacturer ORDER BY i1.dose_time DESC")
    suspend fun fetchPenDoses(byPenManufacturer: PenManufacturer): List<PenDoseEntity>

    /**
     * queries data from database and releases most updated revision for each doses by pen device id
     */
    @Query(
        "SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
            "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision) WHERE i1.device_id = :byDeviceId ORDER BY i1.dose_time DESC")
    suspend fun fetchPenDoses(byDeviceId: String): List<PenDoseEntity>

    /**
     * queries local database and fetches latest dose from pen dose table
     */
    @Query(
        "SELECT i1.* FROM ((SELECT * FROM pen_dose) i1 INNER JOIN" +
            "(SELECT *, MAX(revision) max_revision from pen_dose GROUP BY dose_id) i2 ON i1.dose_id = i2.dose_id AND i1.revision = i2.max_revision) WHERE i1.device_manufacturer = :byPenManufacturer AND i1.device_id = :byDeviceId " +
            "AND i1.medication_long = :byMedicationLong AND i1.action_type = :byActionType AND i1.dose_amount > 0.0 AND i1.dose_time < :untilDoseTime ORDER BY i1.dose_time DESC LIMIT 1"
    )
    suspend fun fetchLatestValidPenDoses(
        byPenManufacturer: PenManufacturer,
        byDeviceId: String,
        byMedicationLong: String?,
        byActionType: Int,
        untilDoseTime: Long
    ): PenDoseEntity?

    /**
     * deletes doses from local database by pen manufacturer
     */
    @Query("DELETE FROM pen_dose WHERE device_manufacturer = :byPenManufacturer")
    suspend fun deletePenDoses(byPenManufacturer: PenManufacturer): Int

    /**
     * deletes doses from local database by pen device id
     */
    @Query("DELETE FROM pen_dose WHERE device_id = :byDeviceId")
    suspend fun deletePenDoses(byDeviceId: String): Int

    /**
     * deletes doses from local database given before certain time stamp
     */
    @Query("DELETE FROM pen_dose WHERE dose_time < :since")
    suspend fun deletePenDoses(since: Long): Int

    /**
     * deletes doses which are older than given time stamp
     */
    @Query("DELETE FROM pen_dose WHERE dose_time < :timeStamp")
    @Transaction
    suspend fun deletePenDosesOlderThan(timeStamp: Long): Int

    /**
     * deletes all doses from local database
     */
    @Query("DELETE FROM pen_dose")
    suspend fun deleteAllPenDoses(): Int

    /**
     * this transactional delete operation first of all fetches the dose entity based on provide dose id
     * and if entity is not null for given id then returns deleted entity from local database
     */
    @Transaction
    suspend fun deletePenDoseTransaction(byDoseId: String): PenDoseEntity? {
        val penDose = fetchPenDose(byDoseId)
        penDose?.let {
            deletePenDose(byDoseId)
            return penDose
        }
        return null
    }

    @Query("DELETE FROM pen_dose WHERE dose_id = :byDoseId")
    suspend fun deletePenDose(byDoseId: String): Int
}
