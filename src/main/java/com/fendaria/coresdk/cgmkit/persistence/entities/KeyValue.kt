/*
 * Stores each key and its string value as one row of a Room table, with the key as primary key,
 * and marks the row as a syncable record; a companion helper turns JSON text into typed objects.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.ISyncableRecord
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SyncableRecord
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

@Entity(tableName = "key_values")
@TypeConverters(RoomTypeConverter::class)
data class KeyValue(
    @PrimaryKey @ColumnInfo(name = "column_key") val key: String,
    @ColumnInfo(name = "column_value") val value: String
) : SyncableRecord(), ISyncableRecord {
    companion object {
        /**
         * Parses the JSON text into an instance of the given class through the Gson instance that
         * JsonHelper supplies.
         */
        internal fun <T> getFromJson(value: String?, type: Class<T>): T {
            return JsonHelper.getGsonWithNoAdapters().fromJson(value, type)
        }
    }

    override fun getSyncName(): String = ""
}
