package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity

/**
 * A data access object responsible for persisting, reading and deleting [ShareAlertEventEntity]
 */
@Dao
interface ShareAlertEventDAO {

    /**
     * Insert Share Server Alert Event entity into share_alert_event_record table
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun writeAlertEvents(alertEventEntity: ShareAlertEventEntity)

    /**
     * Reads ShareAlertEventEntity list from share_alert_event_record table
     */
    @Query("SELECT * FROM share_alert_event_record")
    suspend fun readAlertEvents(): List<ShareAlertEventEntity>

    /**
     * Delete ShareAlertEventEntity records with the given alert ids from share_alert_event_record table
     */
    @Query("DELETE FROM share_alert_event_record WHERE alert_id in (:alertIdList)")
    suspend fun deleteAlertEvents(alertIdList: List<String>)

    /**
     * Delete all ShareAlertEventEntity records from share_alert_event_record table
     */
    @Query("DELETE FROM share_alert_event_record")
    suspend fun deleteAllAlertEvents()
}
