/*
 * Room row for the customer_message_v2 table, holding one customer message keyed by message_id
 * with its flags, display content and several CalculatedTime timestamps. Most fields are fixed at
 * construction, while displayedAt, completedAt, snoozeUntil and snoozeCount are vars changed in
 * place by the update methods. The snooze checks compare snoozeUntil's epochTime with a time the
 * caller supplies.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * Each embedded CalculatedTime is flattened into columns named with its own prefix, so the
 * timestamp properties don't collide.
 */
@Entity(tableName = "customer_message_v2")
@TypeConverters(RoomTypeConverter::class)
data class CustomerMessageEntity(
    @PrimaryKey
    @ColumnInfo(name = "message_id")
    val messageId: String,
    @ColumnInfo(name = "campaign_id")
    val campaignId: String,
    @ColumnInfo(name = "locale")
    val locale: String,
    @ColumnInfo(name = "is_read")
    val isRead: Boolean,
    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "button_text")
    val buttonText: String?,
    @ColumnInfo(name = "button_url")
    val buttonUrl: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    @ColumnInfo(name = "message_text")
    val messageText: String,
    @Embedded(prefix = "displayed_at_")
    var displayedAt: CalculatedTime?,
    @ColumnInfo(name = "snooze_count")
    var snoozeCount: Int?,
    @Embedded(prefix = "snooze_until_")
    var snoozeUntil: CalculatedTime?,
    @Embedded(prefix = "delivery_time_")
    val deliveryTime: CalculatedTime,
    @ColumnInfo(name = "category")
    val category: String,
    @Embedded(prefix = "completed_at_")
    var completedAt: CalculatedTime?,
    @Embedded(prefix = "read_at_")
    val readAt: CalculatedTime?,
    @Embedded(prefix = "received_at_")
    val receivedAt: CalculatedTime,
) {
    /**
     * An unsnoozed message is never expired; the boundary counts as expired, e.g. epochTime 1000
     * and time 1000 gives true.
     */
    fun isSnoozeExpired(time: Long) = (snoozeUntil != null) && snoozeUntil!!.epochTime <= time

    fun isSnoozed() = snoozeUntil != null

    fun updateCompletedAt(updatedTime: CalculatedTime) {
        completedAt = updatedTime
    }

    fun updateDisplayedAt(updatedTime: CalculatedTime) {
        displayedAt = updatedTime
    }

    fun updateSnoozeUntil(updatedTime: CalculatedTime) {
        // A null count is treated as zero, so the first snooze stores 1 and the next stores 2.
        snoozeCount = if (snoozeCount != null) snoozeCount!! + 1 else 1
        snoozeUntil = updatedTime
    }

    companion object {
        @Suppress("unused", "MemberVisibilityCanBePrivate")
        @Deprecated("This value is not used anywhere in the application")
        const val DEFAULT_SNOOZE_COUNT = 1
    }
}
