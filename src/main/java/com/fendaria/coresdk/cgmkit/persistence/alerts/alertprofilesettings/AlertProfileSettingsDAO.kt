/*
 * Room data access for alert profiles, which are stored across three tables: a profile row, its
 * settings rows and its schedule row, linked by the profile's generated id. insertAlertProfiles
 * writes the parent first and then stamps that id onto the children before inserting them. The
 * reads return AlertProfileSettings, either once or as Flows that Room re-emits when the queried
 * tables change. Deletes work per table, so callers remove children by id and the profile by type
 * separately.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters

import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

import kotlinx.coroutines.flow.Flow

@Dao
@TypeConverters(RoomTypeConverter::class)
abstract class AlertProfileSettingsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAlertProfileRecord(alertProfileRecord: AlertProfileRecord): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAlertSettingsRecord(alertSettingsRecord: AlertSettingsRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAlertScheduleRecord(alertScheduleRecord: AlertScheduleRecord)

    /**
     * The whole loop runs in one transaction, so a failure part way rolls back every profile
     * written in this call.
     */
    @Transaction
    open suspend fun insertAlertProfiles(alertProfiles: List<AlertProfile>) {

        for (alertProfileEntity in alertProfiles) {
            // Takes the profile, its settings list and its schedule from the first three
            // destructuring components of AlertProfile.
            val alertProfileRecord = alertProfileEntity.component1()
            val alertSettingsRecordList = alertProfileEntity.component2()
            val alertScheduleRecord = alertProfileEntity.component3()

            // The parent must be inserted first: the Long returned is the new row id, which each
            // child needs as its link before it can be written.
            val alertProfileTypeId = insertAlertProfileRecord(alertProfileRecord)
            alertSettingsRecordList.forEach {
                it.alertProfileTypeId = alertProfileTypeId
                insertAlertSettingsRecord(it)
            }
            // The schedule gets the same id as the settings, so one profile joins to both.
            alertScheduleRecord.alertProfileTypeId = alertProfileTypeId
            insertAlertScheduleRecord(alertScheduleRecord)
        }
    }

    @Query("SELECT * FROM alerts_profile_record")
    @Transaction
    abstract suspend fun getAlertProfileSettings(): List<AlertProfileSettings>

    @Query("SELECT * FROM alerts_profile_record")
    @Transaction
    abstract fun getAlertProfileSettingsFlow(): Flow<List<AlertProfileSettings>>

    /**
     * Emits the row count again whenever the profile table changes.
     */
    @Query("SELECT COUNT(*) FROM alerts_profile_record")
    @Transaction
    abstract fun getAlertProfileSettingsCountAsFlow(): Flow<Int>

    /**
     * Returns null when no profile has this type.
     */
    @Query("SELECT * FROM alerts_profile_record WHERE column_alert_profile_type= :alertProfileType")
    @Transaction
    abstract suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertProfileSettings?

    @Query("SELECT * FROM alerts_profile_record WHERE column_alert_profile_type= :alertProfileType")
    @Transaction
    abstract fun getAlertSettingsByProfileTypeFlow(alertProfileType: AlertProfileType): Flow<AlertProfileSettings?>

    /**
     * Deletes the children by the profile's id, not by its type, so the id must be known before
     * the profile row is removed.
     */
    @Query("DELETE FROM alert_settings_record WHERE column_alert_profile_type_id= :alertProfileTypeId")
    abstract suspend fun deleteAlertSettings(alertProfileTypeId: Long)

    @Query("DELETE FROM alerts_schedule_record WHERE column_alert_profile_type_id= :alertProfileTypeId")
    abstract suspend fun deleteAlertScheduleRecord(alertProfileTypeId: Long)

    @Query("DELETE FROM alerts_profile_record WHERE column_alert_profile_type= :alertProfileType")
    abstract suspend fun deleteAlertProfile(alertProfileType: AlertProfileType)

    @Query("DELETE FROM alerts_schedule_record")
    abstract suspend fun deleteAllAlertScheduleRecord()

    /**
     * Clears only the profile table; settings rows stay until they are deleted by id.
     */
    @Query("DELETE FROM alerts_profile_record")
    abstract suspend fun deleteAll()
}
