/*
 * Room entity for one row of sharer_table, keyed by the sharer's id. RoomTypeConverter turns the
 * subscription state, follower permissions and the nullable follower relationship into column
 * values. The companion constants supply the table and column names, so the annotations and other
 * code use the same strings.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerPermissions
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * sharer_id is both the primary key and a unique index, so one id can hold at most one row.
 */
@Entity(tableName = SharerEntity.TABLE_NAME, indices = [Index(value = [SharerEntity.SHARER_ID_COLUMN_NAME], unique = true),])
@TypeConverters(RoomTypeConverter::class)
data class SharerEntity(
    @PrimaryKey @ColumnInfo(
        name = SHARER_ID_COLUMN_NAME
    ) var sharerId: String,
    @ColumnInfo(name = NAME_COLUMN_NAME) var name: String,
    @ColumnInfo(name = SUBSCRIPTION_STATE_COLUMN_NAME) val subscriptionState: SubscriptionState,
    @ColumnInfo(name = IS_SHARING_DISABLED_COLUMN_NAME) var isSharingDisabled: Boolean,
    @ColumnInfo(name = PRIORITY_APP_COLUMN_NAME) var priorityApp: String,
    @ColumnInfo(name = FOLLOWER_PERMISSIONS_COLUMN_NAME) var permissions: FollowerPermissions,
    @ColumnInfo(name = FOLLOWER_RELATIONSHIP_COLUMN_NAME) var relationship: FollowerRelationship?
) {
    companion object {
        /**
         * Internal, unlike the other column constants, so code elsewhere in the module can name
         * this table and key column.
         */
        internal const val TABLE_NAME = "sharer_table"
        internal const val SHARER_ID_COLUMN_NAME = "sharer_id"
        private const val SUBSCRIPTION_STATE_COLUMN_NAME = "subscription_state"
        private const val IS_SHARING_DISABLED_COLUMN_NAME = "is_sharing_disabled"
        private const val PRIORITY_APP_COLUMN_NAME = "priority_app"
        /**
         * Changing any of these strings renames a column in the stored schema.
         */
        private const val FOLLOWER_PERMISSIONS_COLUMN_NAME = "permissions"
        private const val NAME_COLUMN_NAME = "name"
        private const val FOLLOWER_RELATIONSHIP_COLUMN_NAME = "relationship"
    }
}
