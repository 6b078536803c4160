package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import androidx.room.ColumnInfo
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

/**
 ***********************************************************************************************************************
 * SyncableRecord<br></br>
 *
 * Tracks the last update time and the last sync time of a record, each with its certainty,
 * to tell whether the record needs to be synchronized.
 *
 ***********************************************************************************************************************
 */
open class SyncableRecord {

    @ColumnInfo(name = "last_update_time")
    var lastUpdateTime: Long = 0
    @ColumnInfo(name = "column_last_update_time_certainty")
    var lastUpdateTimeCertainty: Boolean = true

    @ColumnInfo(name = "last_sync_time")
    var lastSyncTime: Long = 0
    @ColumnInfo(name = "column_last_sync_time_certainty")
    var lastSyncTimeCertainty: Boolean = true

    fun updateLastUpdateTime(timeProvider: ITimeProvider) {
        lastUpdateTime = timeProvider.getCurrentTime().epochTime
        lastUpdateTimeCertainty = timeProvider.getCurrentTime().isCertain
    }

    fun updateLastSyncTime(timeProvider: ITimeProvider) {
        lastSyncTime = timeProvider.getCurrentTime().epochTime
        lastSyncTimeCertainty = timeProvider.getCurrentTime().isCertain
    }
    fun needsSync(): Boolean {
        return (lastUpdateTime > lastSyncTime)
    }
}
