package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity

import kotlinx.coroutines.flow.Flow

/**
 * A data access object responsible for persisting and fetching [PenSettingsEntity]
 */
@Dao
interface PenSettingsDao {

    /**
     * Insert settings entity into database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(penSettingsEntity: PenSettingsEntity)

    /**
     * Update settings entity into database for the selected device
     */
    @Update
    suspend fun update(penSettingsEntity: PenSettingsEntity)

    /**
     * queries data from database and fetches pen settings entities updated after given time
     */
    @Query("SELECT * FROM pen_settings WHERE record_last_updated_time > :since ORDER BY record_last_updated_time DESC")
    suspend fun fetchMostUpdatedPenSettings(since: Long): List<PenSettingsEntity>

    /**
     * queries and emits latest pen settings entity
     */
    @Query("SELECT * FROM pen_settings ORDER BY record_last_updated_time DESC LIMIT 1")
    fun fetchLatestPenSettingsAsFlow(): Flow<PenSettingsEntity?>

    /**
     * fetches pen settings from local database for given pen manufacturer
     */
    @Query("SELECT * FROM pen_settings WHERE device_manufacturer = :byPenManufacturer")
    suspend fun fetchPenSettings(byPenManufacturer: PenManufacturer): List<PenSettingsEntity>

    /**
     * fetches pen settings from local database for given pen device id
     */
    @Query("SELECT * FROM pen_settings WHERE device_id = :byDeviceId LIMIT 1")
    suspend fun fetchPenSettingsForDeviceId(byDeviceId: String): PenSettingsEntity?

    /**
     * fetches pen settings from local database for given pen device name
     */
    @Query("SELECT * FROM pen_settings WHERE pen_name = :byPenName LIMIT 1")
    suspend fun fetchPenSettingsForPenName(byPenName: String): PenSettingsEntity?

    /**
     * deletes pen settings from local database for given pen manufacturer
     */
    @Query("DELETE FROM pen_settings WHERE device_manufacturer = :byPenManufacturer")
    suspend fun deletePenSetting(byPenManufacturer: PenManufacturer)

    /**
     * deletes pen settings from local database for given pen device id
     */
    @Query("DELETE FROM pen_settings WHERE device_id = :byDeviceId")
    suspend fun deletePenSetting(byDeviceId: String)

    /**
     * deletes all pen settings from local database
     */
    @Query(("DELETE FROM pen_settings"))
    suspend fun deleteAllPenSettings()
}
