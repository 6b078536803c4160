/*
 * Defines the Room table row for one medication event: when it was taken, created and last
 * updated, the dose and how it was delivered, the drug names, flags, notes, photo and metadata
 * strings. Each CalculatedTime is flattened into its own columns.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType

/**
 * The unique index stops two rows from sharing an event_id. The embedded prefixes keep the three
 * time objects' identical fields from colliding as column names.
 */
@Entity(tableName = "medication_event_table", indices = [Index(value = ["event_id"], unique = true)])
@TypeConverters(RoomTypeConverter::class)
data class MedicationEventEntity(
    @ColumnInfo(name = "event_id") var eventId: String,
    @Embedded(prefix = "last_updated_time_") var lastUpdatedTime: CalculatedTime,
    @Embedded(prefix = "medication_event_time_") var medicationEventTime: CalculatedTime,
    @Embedded(prefix = "creation_time_") var creationTime: CalculatedTime,
    @ColumnInfo(name = "dose") var dose: String?,
    @ColumnInfo(name = "delivery_type") var deliveryType: MedicationDeliveryType?,
    @ColumnInfo(name = "generic_name") var genericName: String?,
    @ColumnInfo(name = "is_curated") var isCurated: Boolean,
    @ColumnInfo(name = "is_custom_dose") var isCustomDose: Boolean,
    @ColumnInfo(name = "medication_name") var medicationName: String,
    @ColumnInfo(name = "source_platform") var sourcePlatform: SourcePlatform,
    @ColumnInfo(name = "notes") var notes: String?,
    @ColumnInfo(name = "photo_data") val photoData: String?,
    @ColumnInfo(name = "meta_data") val metadata: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. With autoGenerate,
     * a value of 0 on insert lets SQLite assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "database_record_id")
    var databaseRecordId: Int = 0
}
