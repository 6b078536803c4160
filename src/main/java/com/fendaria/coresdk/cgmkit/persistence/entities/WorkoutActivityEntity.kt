/*
 * Defines the Room table row for one workout, holding its identifiers, platform, time span,
 * intensity, weather, distance, energy, heart rate, source details and notes. Each CalculatedTime
 * is embedded, so its fields become columns under the given prefix, such as start_time_ or
 * last_updated_time_.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

/**
 * Both record_id and source_record_id must each be unique on their own, so an insert that repeats
 * either value conflicts with an existing row.
 */
@Entity(
    tableName = "workout_activity",
    indices = [
        Index("record_id", unique = true),
        Index("source_record_id", unique = true),
        Index("record_id", "source_record_id", unique = true),
    ]
)
data class WorkoutActivityEntity(
    @ColumnInfo(name = "record_id") val recordId: String,
    @ColumnInfo(name = "platform") val platform: SourcePlatform,
    @ColumnInfo(name = "workout_type") val workoutType: String,
    @Embedded(prefix = "start_time_") val startTime: CalculatedTime,
    @Embedded(prefix = "end_time_") val endTime: CalculatedTime,
    @ColumnInfo(name = "intensity") val intensity: ActivityIntensity?,
    @ColumnInfo(name = "is_manually_entered") val isManuallyEntered: Boolean,
    @ColumnInfo(name = "weather_temperature") val weatherTemperature: Float?,
    @ColumnInfo(name = "weather_humidity") val weatherHumidity: Float?,
    @ColumnInfo(name = "is_indoor_workout") val isIndoorWorkout: Boolean?,
    @ColumnInfo(name = "distance") val distance: Float?,
    @ColumnInfo(name = "distance_unit") val distanceUnit: DistanceUnit?,
    @ColumnInfo(name = "meta_data") val metaData: String?,
    @ColumnInfo(name = "total_active_energy") val totalActiveEnergy: Int?,
    @ColumnInfo(name = "total_resting_energy") val totalRestingEnergy: Int?,
    @ColumnInfo(name = "average_heart_rate") val averageHeartRate: Int?,
    @ColumnInfo(name = "source_id") val sourceId: String?,
    @ColumnInfo(name = "source_name") val sourceName: String?,
    @ColumnInfo(name = "source_version") val sourceVersion: String?,
    @Embedded(prefix = "creation_time_") val creationTime: CalculatedTime,
    @Embedded(prefix = "last_updated_time_") val lastUpdatedTime: CalculatedTime,
    @ColumnInfo(name = "source_record_id") val sourceRecordId: String,
    @ColumnInfo(name = "photo_data") val photoData: String?,
    @ColumnInfo(name = "notes") val notes: String?,
) {

    // Declared in the class body, so Kotlin leaves it out of equals, hashCode, toString and copy.
    // The starting value 0 lets Room assign a generated id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "database_record_id")
    var databaseRecordId = 0

    // Computed once when the object is built, as the epochTime of endTime minus startTime. Ignore
    // keeps it out of the table, so it is never stored or read back.
    @Ignore
    val duration: Long = (endTime - startTime).epochTime
}
