package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform

/**
 * Room entity holding one aggregated activity value for an activity type and source platform,
 * covering the time range from [startTime] to [endTime].
 */
@Entity(tableName = "aggregated_activity")
data class AggregatedActivityEntity(
    @PrimaryKey @ColumnInfo(name = "record_id") val recordId: String,
    @ColumnInfo(name = "activity_type") val activityType: ActivityType,
    @ColumnInfo(name = "platform") val platform: SourcePlatform,
    @ColumnInfo(name = "value") val value: Int,
    @Embedded(prefix = "start_time_") val startTime: CalculatedTime,
    @Embedded(prefix = "end_time_") val endTime: CalculatedTime,
    @Embedded(prefix = "creation_time_") val creationTime: CalculatedTime,
    @Embedded(prefix = "last_updated_time_") val lastUpdatedTime: CalculatedTime
)
