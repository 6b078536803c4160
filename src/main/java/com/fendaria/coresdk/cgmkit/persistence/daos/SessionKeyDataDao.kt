package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity

/**
 * A data access object responsible for persisting and reading [SessionKeyDataEntity]
 */
@Dao
interface SessionKeyDataDao {

    /**
     *  Insert Session Key Data entity into session_key_data table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeSessionKeyData(entity: SessionKeyDataEntity)

    /**
     *  Read Session Key Data from session_key_data table
     */
    @Query("SELECT * FROM session_key_data LIMIT 1")
    suspend fun readSessionKeyData(): SessionKeyDataEntity?

    /**
     *  Delete Session Key Data from session_key_data table
     */
    @Query("DELETE FROM session_key_data")
    suspend fun deleteSessionKeyData()
}
