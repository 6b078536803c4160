/*
 * Stores one sharer's follower notification settings as a single Room row keyed by sharer_id. Four
 * notification settings objects are flattened into prefixed columns of that row, and the
 * urgent-low set is nullable, so all of its columns may be empty.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.fendaria.coresdk.cgmkit.persistence.FollowerSettingsRoomTypeConverter

/**
 * The cascade deletes this settings row whenever the sharer row with the same sharer_id is
 * deleted.
 */
@Entity(
    tableName = "follower_settings_table",
    foreignKeys = [
        ForeignKey(
            entity = SharerEntity::class,
            parentColumns = ["sharer_id"],
            childColumns = ["sharer_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The converters named here apply to this entity's fields.
 */
@TypeConverters(FollowerSettingsRoomTypeConverter::class)
data class FollowerSettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = "sharer_id")
    var sharerId: String,
    @Embedded(prefix = "high_notification_")
    var highNotification: FollowerNotificationSettingsEntity,
    @Embedded(prefix = "low_notification_")
    var lowNotification: FollowerNotificationSettingsEntity,
    @Embedded(prefix = "urgent_low_notification_")
    var urgentLowNotification: FollowerNotificationSettingsEntity?,
    @Embedded(prefix = "no_data_notification_")
    var noDataNotification: FollowerNotificationSettingsEntity
)
