/*
 * Room table row for one fasting glucose event. Its three CalculatedTime values are flattened into
 * columns under distinct prefixes so their fields don't collide.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * The unique index on event_id allows at most one row per eventId, so inserting a duplicate is a
 * constraint conflict.
 */
@Entity(
    tableName = "fasting_glucose_table",
    indices = [Index(value = ["event_id"], unique = true)]
)
@TypeConverters(RoomTypeConverter::class)
data class FastingGlucoseEntity(
    @ColumnInfo(name = "event_id")
    val eventId: String,
    @Embedded(prefix = "creation_date_") var creationDate: CalculatedTime,
    @Embedded(prefix = "last_updated_event_time_") var lastUpdatedTime: CalculatedTime,
    @Embedded(prefix = "event_time_") val eventTime: CalculatedTime,
    @ColumnInfo(name = "notes") val notes: String?,
    @ColumnInfo(name = "manual_glucose_value") var manualGlucoseValue: Mgdl? = null,
    @ColumnInfo(name = "photo_data") val photoData: String?,
    @ColumnInfo(name = "meta_data") val metadata: String?,
) {
    /**
     * When left at 0, Room assigns a new id on insert. Because it is declared in the class body,
     * it is excluded from equals, hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "database_record_id")
    var databaseRecordId: Int = 0
}
