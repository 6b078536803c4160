/*
 * Room access to alert_state_table: it reads all rows, inserts one row with replace-on-conflict,
 * deletes every row, and swaps the whole table contents at once.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AlertingStateDAO {

    @Query("SELECT * FROM alert_state_table")
    suspend fun getAllAlertStates(): List<AlertingStateEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlertState(alertState: AlertingStateEntity)

    @Query("DELETE FROM alert_state_table")
    suspend fun deleteAllAlertStates()

    /**
     * The delete and all inserts commit together, so a failed insert rolls back and keeps the old
     * rows. Among list entries that conflict, the later one replaces the earlier.
     */
    @Transaction
    suspend fun updateAlertingStates(alertStates: List<AlertingStateEntity>) {
        deleteAllAlertStates()
        for (alertState in alertStates) {
            insertAlertState(alertState)
        }
    }
}
