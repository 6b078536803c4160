/*
 * Room table that stores an optional date for each string key, with one row per key.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import java.util.Date

/**
 * RoomTypeConverter is applied so Room can persist the Date column, and since the value is
 * nullable, a key can be stored without any time.
 */
@Entity(tableName = "key_time")
@TypeConverters(RoomTypeConverter::class)
data class KeyTime (
    @PrimaryKey @ColumnInfo(name = "column_key") val key: String,
    @ColumnInfo(name = "column_value") val value: Date?
)
